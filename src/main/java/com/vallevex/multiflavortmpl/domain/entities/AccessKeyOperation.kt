/*
 * Pairs an operation id with an asset string and parcels them as two strings. AccessKey writes and
 * reads these objects inline inside its own parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class AccessKeyOperation(
    val id: String,
    val asset: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(asset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessKeyOperation> {
        override fun createFromParcel(parcel: Parcel): AccessKeyOperation {
            // The fields are read in the same order they were written, id and then asset. A null
            // string throws a NullPointerException.
            val id = parcel.readString()!!
            val asset = parcel.readString()!!
            return AccessKeyOperation(id, asset)
        }

        override fun newArray(size: Int): Array<AccessKeyOperation?> {
            return arrayOfNulls(size)
        }

    }
}
