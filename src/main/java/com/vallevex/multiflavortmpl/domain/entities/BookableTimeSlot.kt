/*
 * Describes one bookable time slot (optional start and end times, price and tax data, booking
 * status and the booking user's details) and flattens it into an Android Parcel and back. A Parcel
 * is read in sequence with no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. The nested Tax, Price and CurrencyCode values write
 * and read their own parts in place within that sequence.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero
import org.threeten.bp.LocalDateTime

/**
 * The three has* flags default to values derived from price, taxedPrice.inclTax and publicName,
 * but callers may pass them explicitly, so they can disagree with those fields.
 */
data class BookableTimeSlot(
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val price: String = "",
    val taxLevel: Tax = Tax(""),
    val taxedPrice: Price = Price(null, null, null, CurrencyCode("")),
    val taxedPriceFrom: Price = Price(null, null, null, CurrencyCode("")),
    val currency: CurrencyCode = CurrencyCode(""),
    val status: Status = Status.AVAILABLE,
    val exceptionDescription: String = "",
    val user: String = "",
    val userUuid: String = "",
    val publicName: String = "",
    val company: String = "",
    val hasPrice: Boolean = price.isNotBlankNumberOrZero(),
    val hasPriceECommerce: Boolean = taxedPrice.inclTax.toString().isNotBlankNumberOrZero(),
    val hasPublicName: Boolean = publicName.isNotBlank()
) : Parcelable {
    /**
     * The constant name is what goes into the parcel, so reading depends on these names staying
     * the same.
     */
    enum class Status {
        BOOKED, AVAILABLE,
        EXCEPTION
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(price)
        taxLevel.writeToParcel(parcel, flags)
        taxedPrice.writeToParcel(parcel, flags)
        taxedPriceFrom.writeToParcel(parcel, flags)
        currency.writeToParcel(parcel, flags)
        // Written as the enum name rather than the ordinal; createFromParcel turns it back with
        // valueOf.
        parcel.writeString(status.name)
        parcel.writeString(exceptionDescription)
        parcel.writeString(user)
        parcel.writeString(userUuid)
        parcel.writeString(publicName)
        parcel.writeString(company)
        // Flags are written as stored, not recomputed, so a slot built with an overridden flag
        // keeps that value after a round trip.
        parcel.writeInt(if (hasPrice) 1 else 0)
        parcel.writeInt(if (hasPriceECommerce) 1 else 0)
        parcel.writeInt(if (hasPublicName) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookableTimeSlot> {
        override fun createFromParcel(parcel: Parcel): BookableTimeSlot {
            // Arguments follow the exact write order. valueOf throws on a name that matches no
            // Status, and each !! fails if a string reads back as null.
            return BookableTimeSlot(
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString()!!,
                Tax.CREATOR.createFromParcel(parcel),
                Price.CREATOR.createFromParcel(parcel),
                Price.CREATOR.createFromParcel(parcel),
                CurrencyCode.CREATOR.createFromParcel(parcel),
                Status.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BookableTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
