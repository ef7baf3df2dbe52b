/*
 * Holds a changed date field as new and old strings plus their millisecond values, which default
 * to DateUtils.parseToEpochMilli of each string, and parcels all four in a fixed order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.tmplcommons.library.utils.DateUtils

data class ChangedDateFieldValues(
    val newValue: String,
    val oldValue: String,
    val newValueLong: Long = DateUtils.parseToEpochMilli(newValue),
    val oldValueLong: Long = DateUtils.parseToEpochMilli(oldValue)
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newValue)
        parcel.writeString(oldValue)
        parcel.writeLong(newValueLong)
        parcel.writeLong(oldValueLong)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangedDateFieldValues> =
            object : Parcelable.Creator<ChangedDateFieldValues> {
                override fun createFromParcel(parcel: Parcel): ChangedDateFieldValues {
                    // Passes the stored longs back in, so the strings are not parsed again when
                    // reading from a parcel.
                    return ChangedDateFieldValues(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<ChangedDateFieldValues?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
