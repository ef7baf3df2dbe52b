/*
 * Models a checkout result with a nested PaymentExtra token pair and parcels both by hand.
 * PaymentExtra's two strings are spliced in between status and basket, and CREATOR reads them back
 * at that same spot. The outer strings must be non-null on reading, while both tokens may be null.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.multiflavortmpl.data.model.network.PaymentOption

data class CheckoutResponse(
    val id: Int,
    val reference: String,
    val status: String,
    val paymentExtra: PaymentExtra,
    val basket: String,
    val order: String

) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy leave it out, and writeToParcel
     * does not write it; an instance from createFromParcel has it null.
     */
    var paymentOption: PaymentOption? = null

    data class PaymentExtra(
        val token: String?,
        val paymentToken: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            parcel.writeString(paymentToken)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
         * reading looks for.
         */
        companion object CREATOR : Parcelable.Creator<PaymentExtra> {
            override fun createFromParcel(parcel: Parcel): PaymentExtra {
                return PaymentExtra(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PaymentExtra?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reference)
        parcel.writeString(status)
        // Writes the two token strings straight into this parcel with no type or null marker, so
        // reading must call PaymentExtra.createFromParcel at the matching point.
        paymentExtra.writeToParcel(parcel, flags)
        parcel.writeString(basket)
        parcel.writeString(order)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutResponse> {
        override fun createFromParcel(parcel: Parcel): CheckoutResponse {
            return CheckoutResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentExtra.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckoutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
