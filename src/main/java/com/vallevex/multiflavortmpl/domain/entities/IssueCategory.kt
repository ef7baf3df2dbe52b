/*
 * Parcels an issue category as four strings followed by its integer position, and rebuilds it by
 * reading them back in the same positional order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class IssueCategory(
    val uuid: String,
    val title: String,
    val icon: String,
    val url: String,
    val position: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<IssueCategory> {
        /**
         * All four strings are required, so a null read makes requireNotNull throw
         * IllegalArgumentException; position is read last, after them.
         */
        override fun createFromParcel(parcel: Parcel) = IssueCategory(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<IssueCategory>(size)
    }

}
