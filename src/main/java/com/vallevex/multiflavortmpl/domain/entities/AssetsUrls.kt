/*
 * Holds a standard and a descriptive URL string and parcels them in that order, so that CREATOR
 * can rebuild an equal copy.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Assets URLs entity
 */
data class AssetsUrls(
    val standard: String,
    val descriptive: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standard)
        parcel.writeString(descriptive)
    }

    /**
     * Returns 0 because only strings are written, so no file descriptor needs the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetsUrls> {
            override fun createFromParcel(parcel: Parcel) = AssetsUrls(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AssetsUrls>(size)
        }
    }
}
