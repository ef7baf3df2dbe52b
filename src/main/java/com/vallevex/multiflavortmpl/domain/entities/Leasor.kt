/*
 * Leasor data that can be sent through Android Parcels: writeToParcel flattens it and the CREATOR
 * companion rebuilds it, reading fields in the same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.tmplcommons.library.models.ListUser

data class Leasor(
    val uuid: String,
    val name: String,
    val profileImage: String,
    val isWhitelabelOrganization: Boolean,
    val type: ListUser.UserType
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(profileImage)
        // Parcel has no boolean write here, so true becomes 1 and false 0; the reader treats any
        // non-zero value as true.
        out.writeInt(if (isWhitelabelOrganization) 1 else 0)
        // The enum is stored by constant name; valueOf on read throws if no constant has that
        // name.
        out.writeString(type.name)
    }

    override fun describeContents(): Int { return 0 }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Leasor> {
        override fun createFromParcel(parcel: Parcel): Leasor {
            return Leasor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                ListUser.UserType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Leasor?> { return arrayOfNulls(size) }
    }
}
