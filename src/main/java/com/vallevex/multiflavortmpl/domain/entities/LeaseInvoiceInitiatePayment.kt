/*
 * Bundles a basket id, a partner id and a list of payment options, and moves them through a
 * Parcel. The list goes out as a count followed by each option's own fields. createFromParcel
 * reads the two ids, then the count, then that many options, so both sides must keep this order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LeaseInvoiceInitiatePayment(
    val basketId: Int,
    val partnerId: Int,
    val paymentOptions: List<PaymentOption>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LeaseInvoiceInitiatePayment> {
        override fun createFromParcel(parcel: Parcel): LeaseInvoiceInitiatePayment {
            val basketId = parcel.readInt()
            val partnerId = parcel.readInt()
            // This is the count written by writeToParcel; with zero the loop never runs and the
            // list stays empty.
            val size = parcel.readInt()
            val paymentOptions = ArrayList<PaymentOption>(size)
            (0 until size).forEach { _ ->
                paymentOptions.add(PaymentOption.createFromParcel(parcel))
            }

            return LeaseInvoiceInitiatePayment(basketId, partnerId, paymentOptions)
        }

        override fun newArray(size: Int): Array<LeaseInvoiceInitiatePayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(basketId)
        parcel.writeInt(partnerId)
        // The count must come before the options so the reader knows how many to read back.
        parcel.writeInt(paymentOptions.size)
        paymentOptions.forEach { paymentOption ->
            paymentOption.writeToParcel(parcel, flags)
        }
    }
}
