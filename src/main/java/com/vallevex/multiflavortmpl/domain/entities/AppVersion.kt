/*
 * Carries an app's least required date, version and application strings through a Parcel, writing
 * and reading them in that fixed order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * App version entity
 */
data class AppVersion(
    val leastRequiredDate: String,
    val version: String,
    val application: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leastRequiredDate)
        parcel.writeString(version)
        parcel.writeString(application)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersion> {
            // The reads follow the write order, and each !! throws if a null string is read.
            override fun createFromParcel(parcel: Parcel) = AppVersion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AppVersion>(size)
        }
    }
}
