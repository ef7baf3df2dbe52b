/*
 * Holds a logo and a background string and writes them into a Parcel, logo first, so that CREATOR
 * can rebuild an equal copy.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * App assets entity
 */
data class AppAssets(
    val logo: String, val background: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppAssets> {
            // Reads the strings in the same order that writeToParcel wrote them. Swapping the two
            // reads would swap logo and background, and each !! throws if a null string is read.
            override fun createFromParcel(parcel: Parcel) = AppAssets(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AppAssets>(size)
        }
    }
}
