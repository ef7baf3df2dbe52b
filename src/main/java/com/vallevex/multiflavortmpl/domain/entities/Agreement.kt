/*
 * Wraps a single agreement text so it can travel through a Parcel. The text is written as one
 * string and read back by the parcel constructor that CREATOR calls.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * entity class holding the agreement
 * [parcelable]
 */
data class Agreement(val agreement:String):Parcelable{
    /**
     * Throws if the string read at this position is null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreement)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agreement> {
        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(parcel)
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }

}
