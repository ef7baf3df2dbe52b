/*
 * Carries whether the access module is active and which API url it uses. Android can pass it
 * between components because both fields are flattened into a Parcel and rebuilt in the same
 * order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Access module state: whether it is active and the API url it uses.
 */
data class AccessModule(
    val isActive: Boolean,
    val apiUrl: String,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The boolean comes back from an int,
     * so 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(apiUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessModule> {
        override fun createFromParcel(parcel: Parcel): AccessModule {
            return AccessModule(parcel)
        }

        override fun newArray(size: Int): Array<AccessModule?> {
            return arrayOfNulls(size)
        }
    }
}
