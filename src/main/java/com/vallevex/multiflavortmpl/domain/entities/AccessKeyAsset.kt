/*
 * Lets an access key's asset, an id and a name, travel in an Android Parcel: writeToParcel writes
 * both strings and CREATOR reads them back in the same order to rebuild an equal object.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The door or lock an access key opens.
 */
data class AccessKeyAsset(
    val id: String,
    val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader expects id and then name, in this order.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessKeyAsset> {
        override fun createFromParcel(parcel: Parcel): AccessKeyAsset {
            // The non-null assertion throws a NullPointerException if a null string sits at this
            // position.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            return AccessKeyAsset(id, name)
        }

        override fun newArray(size: Int): Array<AccessKeyAsset?> {
            return arrayOfNulls(size)
        }
    }
}
