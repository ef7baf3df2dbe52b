/*
 * Packs a partner type's slug, name and icon into an Android Parcel and rebuilds it, so the object
 * can travel inside Intents or Bundles.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PartnerType(var slug: String, var name: String, var icon: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerType> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null read fails the !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): PartnerType {
            return PartnerType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PartnerType?> {
            return arrayOfNulls(size)
        }
    }
}
