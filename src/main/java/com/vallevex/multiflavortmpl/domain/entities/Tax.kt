/*
 * Keeps a tax as its text plus a parsed number, and writes both to an Android Parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.lang3.math.NumberUtils

/**
 * When no number is given, it is parsed from the string if NumberUtils accepts it, and is 0.0
 * otherwise; "0.16" gives 0.16, "n/a" gives 0.0.
 */
data class Tax(val string: String, val number: Double = if(NumberUtils.isCreatable(string)) string.toDouble() else 0.0) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(string)
        parcel.writeDouble(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tax> {
        override fun createFromParcel(parcel: Parcel): Tax {
            // The stored number is passed in, so it is not parsed again.
            return Tax(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }
}
