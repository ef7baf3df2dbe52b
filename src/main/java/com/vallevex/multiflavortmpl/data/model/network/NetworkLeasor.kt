/*
 * Holds a leasor record that Gson reads from JSON keys such as profile_image and
 * is_whitelabel_organization, and lets it move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (uuid, name,
 * profileImage, the flag, then type), because a Parcel is read back by position.
 */
package com.vallevex.multiflavortmpl.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NetworkLeasor(
    @field:SerializedName("uuid")
        val uuid: String,

    @field:SerializedName("name")
        val name: String?,

    @field:SerializedName("profile_image")
        val profileImage: String,

    @field:SerializedName("is_whitelabel_organization")
        val isWhitelabelOrganization: Boolean,

    @field:SerializedName("type")
        val type: String
) : Parcelable {

    /**
     * Only name may come back null; a null uuid, profileImage or type makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(profileImage)
        // The Boolean is stored as the Int 1 or 0, and the constructor reads any non-zero value as
        // true.
        parcel.writeInt((if (isWhitelabelOrganization) 1 else 0))
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetworkLeasor> {
            override fun createFromParcel(parcel: Parcel): NetworkLeasor {
                return NetworkLeasor(parcel)
            }

            override fun newArray(size: Int): Array<NetworkLeasor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
