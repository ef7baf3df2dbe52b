/*
 * Moves a user's profile-sharing settings (three strings and three flags) across Android Parcels
 * by hand. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Any change to one method must be mirrored in the other.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class SharingUserProfile(
    val phoneSwish: String,
    val profileImage: String,
    val profileBio: String,
    val shareProfile: Boolean = true,
    val shareEmail: Boolean = true,
    val sharePhone: Boolean = true
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharingUserProfile> =
            object : Parcelable.Creator<SharingUserProfile> {
                override fun createFromParcel(parcel: Parcel): SharingUserProfile {
                    // The three strings are read in the order writeToParcel wrote them. The `!!`
                    // throws if a null string was stored; writeToParcel only ever writes the
                    // non-null properties.
                    val phoneSwish = parcel.readString()!!
                    val profileImage = parcel.readString()!!
                    val profileBio = parcel.readString()!!
                    // Each Boolean travels as an int, and any nonzero value reads as true.
                    // writeToParcel emits exactly 1 or 0, so true becomes 1 and comes back as
                    // true.
                    val shareProfile = parcel.readInt() != 0
                    val shareEmail = parcel.readInt() != 0
                    val sharePhone = parcel.readInt() != 0
                    return SharingUserProfile(phoneSwish, profileImage, profileBio, shareProfile, shareEmail, sharePhone)
                }

                override fun newArray(size: Int): Array<SharingUserProfile?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position. Otherwise every later value shifts onto the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneSwish)
        parcel.writeString(profileImage)
        parcel.writeString(profileBio)
        parcel.writeInt(if (shareProfile) 1 else 0)
        parcel.writeInt(if (shareEmail) 1 else 0)
        parcel.writeInt(if (sharePhone) 1 else 0)
    }
}
