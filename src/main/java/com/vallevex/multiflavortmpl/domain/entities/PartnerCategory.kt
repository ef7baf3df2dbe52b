/*
 * Wraps a partner category's int id and name for Android Parcel transport: writeToParcel writes
 * the id and then the name, and CREATOR reads them in that order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PartnerCategory(
    val id: Int,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerCategory> {
        override fun createFromParcel(parcel: Parcel): PartnerCategory {
            // readInt has to run before readString, mirroring the write order.
            return PartnerCategory(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartnerCategory?> {
            return arrayOfNulls(size)
        }
    }
}
