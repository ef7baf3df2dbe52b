/*
 * Serializes a payment session to a Parcel and back, framing the category list with a count and
 * letting each category write and read itself.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentContractorSession(val paymentMethodCategories: List<PaymentMethodCategory>, val sessionId: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the count first so the reader knows how many categories follow; an empty list
        // writes just 0.
        paymentMethodCategories.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentContractorSession> {
        override fun createFromParcel(parcel: Parcel): PaymentContractorSession {
            return PaymentContractorSession(
                arrayListOf<PaymentMethodCategory>().apply {
                    // Arguments are evaluated left to right, so the whole list is consumed before
                    // sessionId is read.
                    val size: Int = parcel.readInt()
                    repeat(size) {
                        add(PaymentMethodCategory.CREATOR.createFromParcel(parcel))
                    }
                }, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentContractorSession?> {
            return arrayOfNulls(size)
        }
    }
}
