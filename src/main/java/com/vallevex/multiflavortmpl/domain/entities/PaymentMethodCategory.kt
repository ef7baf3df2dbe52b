/*
 * Writes a payment method category's name, asset URLs and identifier to a Parcel and reads them
 * back, handing the middle field to the Parcelable code of AssetsUrls.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodCategory(val name: String, val assetUrls: AssetsUrls, val identifier: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        assetUrls.writeToParcel(parcel, flags)
        parcel.writeString(identifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodCategory> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodCategory {
            return PaymentMethodCategory(
                parcel.readString()!!,
                assetUrls = AssetsUrls.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodCategory?> {
            return arrayOfNulls(size)
        }
    }
}
