/*
 * Parcels the feed switch and its two permission flags as three ints; the nested Settings is not
 * Parcelable itself, so its fields are flattened into the parent's parcel and rebuilt in CREATOR.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Feed module of the client configuration: whether the feed is on, and what users may add to it.
 */
data class FeedModule(
    val isActive: Boolean,
    val settings: Settings
) : Parcelable {

    data class Settings(
        val allowUserPosts: Boolean,
        val allowUserComments: Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /**
         * Each Boolean goes in as 1 or 0, and the reader treats any non-zero int as true.
         */
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (settings.allowUserPosts) 1 else 0)
        parcel.writeInt(if (settings.allowUserComments) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedModule> {
        override fun createFromParcel(parcel: Parcel): FeedModule {
            val isActive = parcel.readInt() != 0
            // Kotlin evaluates these left to right, so the first read becomes allowUserPosts and
            // the second allowUserComments.
            val settings = Settings(parcel.readInt() != 0, parcel.readInt() != 0)
            return FeedModule(isActive, settings)
        }

        override fun newArray(size: Int): Array<FeedModule?> {
            return arrayOfNulls(size)
        }
    }
}
