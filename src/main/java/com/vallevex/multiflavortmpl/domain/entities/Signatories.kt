/*
 * Parcels one signer entry: the UserMini followed by the signing-time string. UserMini's own
 * writeToParcel and CREATOR handle its fields inside the same parcel, and this class reads in the
 * same order it writes.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Signatories(
    val user: UserMini,
    val signedAt: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signatories> =
            object : Parcelable.Creator<Signatories> {
                override fun createFromParcel(parcel: Parcel): Signatories {
                    // The user is read first because writeToParcel writes it first. UserMini's
                    // creator must consume exactly what its writer produced, or signedAt is read
                    // from the wrong position.
                    val user = UserMini.CREATOR.createFromParcel(parcel)
                    val signedAt = parcel.readString()!!
                    return Signatories(
                        user,
                        signedAt
                    )
                }

                override fun newArray(size: Int): Array<Signatories?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
        parcel.writeString(signedAt)
    }
}
