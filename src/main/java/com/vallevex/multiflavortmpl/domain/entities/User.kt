/*
 * Represents a user profile and flattens it into an Android Parcel. writeToParcel appends the
 * fields in one fixed order, and the hand-written CREATOR reads them back in exactly that order.
 * Adding, removing or reordering a field therefore means changing both sides together, or every
 * later read is misaligned. Agreements and each Role write themselves into the same parcel partway
 * through that sequence, and EMPTY gives a default instance.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class User(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val language: String,
    val phone: String,
    val phoneSwish: String,
    val profileImage: String,
    val profileBio: String,
    val shareEmail: Boolean = true,
    val sharePhone: Boolean = true,
    val shareProfile: Boolean = true,
    val timezone: String,
    val isBoardMember: Boolean = false,
    val permissions: List<com.vallevex.multiflavortmpl.domain.entities.User.Permissions>,
    val agreements: com.vallevex.multiflavortmpl.domain.entities.User.Agreements,
    val roles: List<Role>,
    var competences: List<String>,
    val shareProfessionalProfile: Boolean,
    val company: String,
    val companyRole: String,
    val professionalInfo: String,
    val linkedinProfilelink:String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.vallevex.multiflavortmpl.domain.entities.User> =
            object : Parcelable.Creator<com.vallevex.multiflavortmpl.domain.entities.User> {
                // Each readInt() != 0 undoes the 1/0 encoding of a Boolean. The !! on each
                // readString relies on the writer storing non-null strings, which holds because
                // every String field is non-nullable.
                override fun createFromParcel(parcel: Parcel) = com.vallevex.multiflavortmpl.domain.entities.User(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    List(parcel.readInt()) {
                        // The count read just before sets how many names are consumed. valueOf
                        // throws IllegalArgumentException if a stored name matches no current
                        // constant.
                        com.vallevex.multiflavortmpl.domain.entities.User.Permissions.valueOf(parcel.readString()!!)
                    },
                    com.vallevex.multiflavortmpl.domain.entities.User.Agreements.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) { parcelableCreator<Role>().createFromParcel(parcel) },
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects.
                override fun newArray(size: Int) = arrayOfNulls<com.vallevex.multiflavortmpl.domain.entities.User?>(size)
            }

        // Placeholder user: empty strings and lists, sharing flags on, no agreement accepted
        val EMPTY = com.vallevex.multiflavortmpl.domain.entities.User("", "", "", "", "", "", "", "", "", timezone = "", permissions = emptyList(), agreements = com.vallevex.multiflavortmpl.domain.entities.User.Agreements(), roles = emptyList(), competences = emptyList(), shareProfessionalProfile = false, company = "", companyRole = "", professionalInfo = "", linkedinProfilelink = "")
    }

    /**
     * Permissions are parcelled by name, so renaming or removing a constant breaks reading parcels
     * that hold it, while reordering constants does not.
     */
    enum class Permissions {
        CAN_POST,
        CAN_EDIT_POST,
        CAN_COMMENT,
        CAN_EDIT_COMMENT,
        UNKNOWN,
        DELETE_PREMISES_LEASE_INVITATION,
        CAN_ADD_FILE
    }

    /**
     * Takes up exactly one int in the enclosing parcel, so User embeds it by calling its
     * writeToParcel and CREATOR directly, with no length prefix.
     */
    data class Agreements(
        var isAppAgreementAccepted: Boolean = false
    ) : Parcelable {
        /**
         * Naming the companion CREATOR lets User's reader call User.Agreements.CREATOR directly.
         */
        companion object CREATOR : Parcelable.Creator<com.vallevex.multiflavortmpl.domain.entities.User.Agreements> {
            override fun createFromParcel(parcel: Parcel) =
                com.vallevex.multiflavortmpl.domain.entities.User.Agreements(
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) =
                arrayOfNulls<com.vallevex.multiflavortmpl.domain.entities.User.Agreements?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAppAgreementAccepted) 1 else 0)
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid); dest.writeString(firstName)
        dest.writeString(lastName); dest.writeString(email)
        dest.writeString(language); dest.writeString(phone)
        dest.writeString(phoneSwish); dest.writeString(profileImage)
        dest.writeString(profileBio); dest.writeInt(if (shareEmail) 1 else 0)
        dest.writeInt(if (sharePhone) 1 else 0)
        dest.writeInt(if (shareProfile) 1 else 0)
        dest.writeString(timezone)
        dest.writeInt(if (isBoardMember) 1 else 0)
        // Lists go out as a count followed by the elements so the reader knows how many to
        // consume; for example, two permissions write 2, then two names.
        dest.writeInt(permissions.size)
        permissions.forEach { dest.writeString(it.name) }
        // Adds a single int here, which createFromParcel reads back at the same position.
        agreements.writeToParcel(dest, flags)
        dest.writeInt(roles.size)
        // Each Role writes itself inline and is rebuilt with Role's own creator, so Role's write
        // and read must stay symmetric too.
        roles.forEach { it.writeToParcel(dest, flags) }
        // writeStringList stores its own length, so no separate count precedes it;
        // createStringArrayList reads that length back.
        dest.writeStringList(competences)
        dest.writeInt(if (shareProfessionalProfile) 1 else 0)
        dest.writeString(company)
        dest.writeString(companyRole)
        dest.writeString(professionalInfo)
        dest.writeString(linkedinProfilelink)
    }

}
