/*
 * Holds a guest entry with string dates, matching Long values and a source type, and copies it to
 * and from a Parcel. writeToParcel writes twelve strings and then two longs. The companion CREATOR
 * reads them back in the same order, so both must change together. The source type travels as its
 * constant name and is rebuilt with valueOf.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Guest(
    val uuid: String,
    val email: String,
    val activates: String,
    val expires: String,
    val comments: String,
    val host: String,
    val hostGroup: String,
    val community: String,
    val sourceType: SourceType,
    val sourceUuid: String,
    val created: String,
    val updated: String,
    val activatesLong: Long,
    val expiresLong: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(email)
        dest.writeString(activates)
        dest.writeString(expires)
        dest.writeString(comments)
        dest.writeString(host)
        dest.writeString(hostGroup)
        dest.writeString(community)
        // Storing the name rather than the ordinal means reordering SourceType constants keeps
        // parcels readable, but renaming one breaks reading.
        dest.writeString(sourceType.name)
        dest.writeString(sourceUuid)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeLong(activatesLong)
        dest.writeLong(expiresLong)
    }

    override fun describeContents() = 0

    /**
     * A companion object named CREATOR appears to Java as a static CREATOR field on Guest, which
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Guest> {
        override fun createFromParcel(parcel: Parcel): Guest {
            return Guest(
                uuid = parcel.readString()!!,
                email = parcel.readString()!!,
                activates = parcel.readString()!!,
                expires = parcel.readString()!!,
                comments = parcel.readString()!!,
                host = parcel.readString()!!,
                hostGroup = parcel.readString()!!,
                community = parcel.readString()!!,
                sourceType = SourceType.valueOf(parcel.readString()!!),
                sourceUuid = parcel.readString()!!,
                created = parcel.readString()!!,
                updated = parcel.readString()!!,
                activatesLong = parcel.readLong(),
                expiresLong = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Guest?> {
            return arrayOfNulls(size)
        }

    }

    enum class SourceType { ORDER, BOOKING, HOST, UNKNOWN }
}
