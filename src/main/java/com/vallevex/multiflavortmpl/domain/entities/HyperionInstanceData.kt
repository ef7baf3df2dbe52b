/*
 * Parcels a building, floor and space location with an optional external resource id as four
 * strings, and restores them positionally in write order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class HyperionInstanceData(
    val buildingId: String,
    val floorId: String,
    val spaceId: String = "",
    val externalResourceId: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buildingId)
        parcel.writeString(floorId)
        parcel.writeString(spaceId)
        // This is the only nullable field; writeString accepts null, and the reader keeps it
        // nullable.
        parcel.writeString(externalResourceId)
    }

    companion object CREATOR : Parcelable.Creator<HyperionInstanceData> {
        /**
         * requireNotNull throws IllegalArgumentException if any of the first three strings reads
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = HyperionInstanceData(
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HyperionInstanceData>(size)
    }
}
