/*
 * Carries a folio record across an Android Parcel. Strings and doubles are written directly. The
 * currency, taxed credit and user objects write their own fields inline at their position, with no
 * length or null marker. createFromParcel must read them back through each type's CREATOR in the
 * identical sequence.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Folio(
    val id: String,
    val title: String,
    val balance: String,
    val currency: CurrencyCode,
    val taxedCredit: Price,
    val maxCreditSet: Double,
    val maxCreditAllowed: Double,
    val user: FolioUser
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(balance)
        currency.writeToParcel(parcel, flags)
        taxedCredit.writeToParcel(parcel, flags)
        parcel.writeDouble(maxCreditSet)
        parcel.writeDouble(maxCreditAllowed)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Folio> {
        /**
         * Kotlin evaluates these constructor arguments left to right, so their order here is the
         * read order and must match the writes above.
         */
        override fun createFromParcel(parcel: Parcel): Folio {
            return Folio(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CurrencyCode.CREATOR.createFromParcel(parcel),
                Price.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                FolioUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Folio?> {
            return arrayOfNulls(size)
        }
    }
}
