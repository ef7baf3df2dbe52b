/*
 * Packs the pop-up's id, message and fields into an Android Parcel and restores them in CREATOR,
 * reading the three strings back by position in the order writeToParcel wrote them.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Pop-up shown before an external link opens: a message and the fields text the user is told about.
 */
data class ExternalLink(
    val id: String,
    val message: String,
    val fields: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(fields)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalLink> {
        override fun createFromParcel(parcel: Parcel): ExternalLink {
            // Each read throws through the non-null assertion if a null string is found, because
            // every property is non-null.
            return ExternalLink(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalLink?> {
            return arrayOfNulls(size)
        }
    }
}
