/*
 * Carries a payment option's numeric id and five text fields through a Parcel, writing and reading
 * them in one fixed order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentOption(
    val id: Int,
    val title: String,
    val shortTitle: String,
    val subtitle: String,
    val description: String,
    val type: String
) : Parcelable {

    /**
     * This field order is the Parcel layout; createFromParcel must read in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel): PaymentOption {
            // Five values are strings, so misordered reads would not fail but would silently swap
            // fields such as title and subtitle.
            return PaymentOption(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }
}
