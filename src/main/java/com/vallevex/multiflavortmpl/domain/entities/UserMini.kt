/*
 * Holds a user's identifier, first and last name, email, phone and profile image as strings, and
 * lets Android pass it through a Parcel. writeToParcel writes the six fields in declaration order,
 * and CREATOR reads them back in that same order, so the two sequences must change together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserMini(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val profileImage: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMini> {
            override fun createFromParcel(parcel: Parcel): UserMini {
                // Any null string read from the parcel throws a NullPointerException through the
                // !! operator.
                return UserMini(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserMini?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One shared instance whose six fields are all empty strings.
         */
        val EMPTY = UserMini(
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
