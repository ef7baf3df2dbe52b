/*
 * Models a user and their organization as Parcelable values, each with an EMPTY placeholder. The
 * user's writeToParcel writes its own fields and hands the same parcel to the organization's
 * writeToParcel partway through. The user's CREATOR reads back in exactly that order, passing the
 * parcel to the organization's CREATOR at the matching point. Both sides must change together or
 * every later field is read from the wrong position.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FolioUser(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String,
    val organization: FolioUserOrganization,
    val reference: String,
    val baseUrl: String
) : Parcelable {
    /**
     * The write order here is the parcel layout: an int, three strings, the organization's fields,
     * then two strings, mirrored one for one by createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The organization's values go inline into this parcel, with no wrapper or length, so
        // reading depends on its CREATOR consuming exactly what this call writes.
        organization.writeToParcel(dest, flags)
        dest.writeString(reference)
        dest.writeString(baseUrl)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android finds the creator for
         * a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FolioUser> = object : Parcelable.Creator<FolioUser> {
            override fun createFromParcel(parcel: Parcel): FolioUser {
                return FolioUser(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FolioUserOrganization.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FolioUser?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder user with id -1 and blank strings, so callers can hold a non-null value
         * before real data exists.
         */
        val EMPTY = FolioUser(
            id = -1,
            email = "",
            firstName = "",
            lastName = "",
            organization = FolioUserOrganization.EMPTY,
            reference = "",
            baseUrl = ""
        )
    }

    //Parcelable class inside a class
    data class FolioUserOrganization(
        val id: Int?,
        val orgNr: String,
        val name: String,
        val companyName: String,
        val agreementNumber: String,
        val reference: String,
        val baseUrl: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A nullable id is written as a presence flag: null writes only 0, while id 42 writes
            // 1 and then 42.
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(orgNr)
            dest.writeString(name)
            dest.writeString(companyName)
            dest.writeString(agreementNumber)
            dest.writeString(reference)
            dest.writeString(baseUrl)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FolioUserOrganization> =
                object : Parcelable.Creator<FolioUserOrganization> {
                    override fun createFromParcel(parcel: Parcel): FolioUserOrganization {
                        // The second int is read only when the flag is nonzero, mirroring
                        // writeToParcel so the strings that follow stay aligned.
                        val id = if (parcel.readInt() == 0) null else parcel.readInt()
                        return FolioUserOrganization(
                            id,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<FolioUserOrganization?> {
                        return arrayOfNulls(size)
                    }
                }

            /**
             * EMPTY uses -1 rather than null for id, so it parcels with flag 1 followed by -1.
             */
            val EMPTY = FolioUserOrganization(
                id = -1,
                orgNr = "",
                name = "",
                companyName = "",
                agreementNumber = "",
                reference = "",
                baseUrl = ""
            )
        }
    }
}
