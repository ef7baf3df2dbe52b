/*
 * Holds a user record and flattens it into a Parcel field by field, and the CREATOR rebuilds it by
 * reading the same fields in the same order. All fields are non-null, so no presence markers are
 * written. The nested profile is written inline through its own writeToParcel and read back
 * through SharingUserProfile.CREATOR.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class SharingUser(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val groups: List<String>,
    val created: Long,
    val updated: Long,
    val profile: SharingUserProfile,
    val premisesInternalNumber: String,
    val premisesLfrApartmentNumber: String,
    val leasePublicName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharingUser> {
            override fun createFromParcel(parcel: Parcel): SharingUser {
                // Each readString is asserted non-null with !!, so a parcel holding null in a
                // string slot throws NullPointerException instead of building a user; the field
                // order here must match writeToParcel exactly.
                return SharingUser(
                    uuid = parcel.readString()!!,
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    email = parcel.readString()!!,
                    phone = parcel.readString()!!,
                    groups = parcel.createStringArrayList()!!,
                    created = parcel.readLong(),
                    updated = parcel.readLong(),
                    profile = SharingUserProfile.CREATOR.createFromParcel(parcel),
                    premisesInternalNumber = parcel.readString()!!,
                    premisesLfrApartmentNumber = parcel.readString()!!,
                    leasePublicName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SharingUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phone)
        // Paired with createStringArrayList on the read side, which rebuilds the list with its
        // entries in order.
        out.writeStringList(groups)
        out.writeLong(created)
        out.writeLong(updated)
        // No null marker precedes the profile, because the property is non-null and the reader
        // calls the profile CREATOR unconditionally.
        profile.writeToParcel(out, flags)
        out.writeString(premisesInternalNumber)
        out.writeString(premisesLfrApartmentNumber)
        out.writeString(leasePublicName)
    }

}
