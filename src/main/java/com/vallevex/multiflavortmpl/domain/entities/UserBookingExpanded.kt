/*
 * Parcels an expanded booking whose resource, user, tax, prices and currency are Parcelable
 * objects written inline into the same Parcel. createFromParcel mirrors writeToParcel step by step
 * and hands each nested read to that type's CREATOR. Each later field therefore starts wherever
 * the previous nested writer stopped. Adding, removing or reordering a field needs the same change
 * on both sides.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero

/**
 * hasPrice defaults to price.isNotBlankNumberOrZero(). A caller may still pass an explicit value
 * that disagrees with price.
 */
data class UserBookingExpanded(
        val uuid: String,
        val startDate: String,
        val endDate: String,
        val status: SharingBookingStatus = SharingBookingStatus.UNKNOWN,
        val resource: Sharing,
        val image: String,
        val user: SharingUser?,
        val price: String,
        val taxLevel: Tax,
        val taxedPrice: Price,
        val taxedPriceExclUpsells: Price,
        val taxedPriceFrom: Price,
        val currency: CurrencyCode,
        val startDateLong: Long,
        val endDateLong: Long,
        val eCommerceBasketId: String?,
        val eCommerceOrderId: String?,
        val hasPrice: Boolean = price.isNotBlankNumberOrZero()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserBookingExpanded> {
        override fun createFromParcel(parcel: Parcel): UserBookingExpanded {
            return UserBookingExpanded(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SharingBookingStatus.valueOf(parcel.readString()!!),
                    Sharing.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    (if (parcel.readInt() == 0) null else SharingUser.CREATOR.createFromParcel(parcel)),
                    parcel.readString()!!,
                    Tax.CREATOR.createFromParcel(parcel),
                    Price.CREATOR.createFromParcel(parcel),
                    Price.CREATOR.createFromParcel(parcel),
                    Price.CREATOR.createFromParcel(parcel),
                    CurrencyCode.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserBookingExpanded?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(status.name)
        resource.writeToParcel(parcel, flags)
        parcel.writeString(image)
        // Presence flag for the nullable user. For example, a null user writes only the int 0, and
        // the reader then skips the SharingUser read and continues with price.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(price)
        taxLevel.writeToParcel(parcel, flags)
        taxedPrice.writeToParcel(parcel, flags)
        taxedPriceExclUpsells.writeToParcel(parcel, flags)
        taxedPriceFrom.writeToParcel(parcel, flags)
        currency.writeToParcel(parcel, flags)

        // The longs follow the five nested objects, so their position depends on how much the
        // currency writer and the other nested writers consumed.
        parcel.writeLong(startDateLong)
        parcel.writeLong(endDateLong)
        // Both e-commerce ids may be null. writeString stores null as null, and the reader reads
        // them without !!.
        parcel.writeString(eCommerceBasketId)
        parcel.writeString(eCommerceOrderId)
        // The boolean is encoded as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hasPrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
