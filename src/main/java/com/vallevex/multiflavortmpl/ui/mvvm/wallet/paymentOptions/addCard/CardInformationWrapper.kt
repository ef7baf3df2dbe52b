/*
 * Holds card details as a Parcelable so they can pass through a Bundle or Intent. The fields are
 * written in a fixed order and read back in that same order. Both enums travel as their names.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard

import android.os.Parcel
import android.os.Parcelable
import com.garvelix.wallet.domain.PaymentSubType
import com.garvelix.wallet.domain.PaymentType

class CardInformationWrapper(
    val number: String,
    val month: String,
    val year: String,
    val cvv: String?,
    val name: String,
    val paymentType: PaymentType,
    val paymentSubtype: PaymentSubType,
    val alias: String
) :
    Parcelable {
    /**
     * This write order must match the read order in createFromParcel exactly, or each value lands
     * in the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeString(month)
        out.writeString(year)
        // cvv is the only nullable field, and writeString accepts null.
        out.writeString(cvv)
        out.writeString(name)
        out.writeString(paymentType.name)
        out.writeString(paymentSubtype.name)
        out.writeString(alias)
    }

    /**
     * Returns 0, meaning the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardInformationWrapper> {
        /**
         * Reads the fields in the same order they were written. Any field other than cvv that
         * comes back null fails its non-null assertion. An enum name that does not match a
         * constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): CardInformationWrapper = CardInformationWrapper(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            PaymentType.valueOf(parcel.readString()!!),
            PaymentSubType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out CardInformationWrapper?> = arrayOfNulls(size)
    }
}
