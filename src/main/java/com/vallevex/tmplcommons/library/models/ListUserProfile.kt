/*
 * Carries a user's profile text, competences and sharing choices, and lets the profile pass
 * between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * declaration order, and CREATOR reads them back in that same order. Booleans travel as ints: 1
 * for true, 0 for false. EMPTY is a blank profile with every share flag on.
 */
package com.vallevex.tmplcommons.library.models

import android.os.Parcel
import android.os.Parcelable

data class ListUserProfile(
    val phoneSwish : String,
    val profileImage : String,
    val profileBio : String,
    val shareProfile:Boolean, // Share profile
    val shareEmail :Boolean, // Share Email
    val sharePhone : Boolean, // Share phone
    val competences: List<String>, // List of competences
    val shareProfessionalProfile:Boolean,
    val company: String,
    val companyRole : String,
    val professionalInfo : String,
    val linkedinProfilelink: String
) : Parcelable {

    /**
     * This order must match createFromParcel exactly, because adding or reordering a field on one
     * side only shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneSwish)
        out.writeString(profileImage)
        out.writeString(profileBio)
        out.writeInt(if (shareProfile) 1 else 0)
        out.writeInt(if (shareEmail) 1 else 0)
        out.writeInt(if (sharePhone) 1 else 0)
        out.writeStringList(competences)
        out.writeInt(if (shareProfessionalProfile) 1 else 0)
        out.writeString(company)
        out.writeString(companyRole)
        out.writeString(professionalInfo)
        out.writeString(linkedinProfilelink)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListUserProfile> = object : Parcelable.Creator<ListUserProfile> {
            // Each string and the list are read with !!, so a null in the parcel throws
            // NullPointerException instead of building a profile. Any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) = ListUserProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<ListUserProfile>(size)
        }

        val EMPTY = ListUserProfile("", "", "", true, true, true, emptyList(), true, "","", "", "")
    }
}
