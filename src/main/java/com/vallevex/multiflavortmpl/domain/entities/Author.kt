/*
 * Defines an author record that Android can pass between components by flattening it into a Parcel
 * and rebuilding it in CREATOR.createFromParcel. The writer and reader must handle the same fields
 * in the same order, because a Parcel has no field names. The nested profile is written and read
 * through UserMini's own parceling. A one-argument constructor builds a placeholder that carries
 * only a uuid.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.tmplcommons.library.models.ListUser

data class Author(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val communities: List<String>,
    val created: String,
    val updated: String,
    val profile: UserMini,
    val streetAddress: String,
    val apartmentNumber: String,
    val groups: List<String>,
    val revokedPermissions: List<User.Permissions>,
    val absent: Boolean,
    val leasePublicName: String,
    val premisesInternalNumber: String,
    val premisesLfrApartmentNumber: String,
    val type: ListUser.UserType
) : Parcelable {
    /**
     * Each field other than uuid gets an empty string, an empty list, false, UserMini.EMPTY or the
     * UNKNOWN type.
     */
    constructor(uuid: String) : this(
        uuid,
        "",
        "",
        "",
        "",
        emptyList(),
        "",
        "",
        UserMini.EMPTY,
        "",
        "",
        emptyList(),
        emptyList(),
        false,
        "",
        "",
        "",
        ListUser.UserType.UNKNOWN
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeStringList(communities)
        parcel.writeString(created)
        parcel.writeString(updated)
        // The profile writes itself at this point in the stream, so UserMini.CREATOR must read
        // back exactly what it writes, at the same position.
        profile.writeToParcel(parcel, flags)
        parcel.writeString(streetAddress)
        parcel.writeString(apartmentNumber)
        parcel.writeStringList(groups)
        // The count comes before the names so the reader knows how many strings to take; two
        // permissions are written as 2 followed by two names.
        parcel.writeInt(revokedPermissions.size)
        revokedPermissions.forEach { parcel.writeString(it.name) }
        // The reader treats any nonzero value as true.
        parcel.writeInt(if (absent) 1 else 0)
        parcel.writeString(leasePublicName)
        parcel.writeString(premisesInternalNumber)
        parcel.writeString(premisesLfrApartmentNumber)
        // Enums travel by name, and valueOf on the reading side throws if the name matches no
        // constant.
        parcel.writeString(type.name)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author {
                // Each !! throws NullPointerException if the parcel holds null where a value is
                // expected.
                return Author(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UserMini.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.let {
                        val size = it.readInt()
                        // Reads size names and maps each one back to its constant.
                        ArrayList<User.Permissions>(size).apply { (0 until size).forEach { _ -> add(User.Permissions.valueOf(it.readString()!!)) } }
                    },
                    parcel.readInt().let { it != 0 },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ListUser.UserType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }
}
