/*
 * Pairs a text field's new and old values and parcels them as two strings, newValue first, read
 * back in that same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ChangedTextFieldValues(val newValue: String, val oldValue: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newValue)
        parcel.writeString(oldValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangedTextFieldValues> =
            object : Parcelable.Creator<ChangedTextFieldValues> {
                override fun createFromParcel(parcel: Parcel): ChangedTextFieldValues {
                    // Both reads use !!, so a parcel holding null at either position throws here
                    // and no object is built.
                    return ChangedTextFieldValues(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ChangedTextFieldValues?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
