/*
 * Sends a resource's current, average and rank strings through an Android Parcel and rebuilds it
 * in CREATOR; since all three are strings, reading them in a different order than writeToParcel
 * writes them would silently swap values.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One metered resource of a consumption overview. Values stay the raw strings the server sends.
 */
data class EnergyResource(
    val current: String,
    val average: String,
    val rank: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current)
        parcel.writeString(average)
        parcel.writeString(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnergyResource> {
        override fun createFromParcel(parcel: Parcel): EnergyResource {
            // Arguments are evaluated left to right, so the reads fill current, average and rank
            // in the order they were written.
            return EnergyResource(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EnergyResource?> {
            return arrayOfNulls(size)
        }
    }
}
