/*
 * Carries a signatory record (a user string, three time strings and three matching long values)
 * through an Android Parcel. writeToParcel emits the four strings and then the three longs, and
 * createFromParcel reads them in that identical order. A new field must be added at the same
 * position in both methods.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Signatory(
    val user: String,
    val signedAt: String,
    val created: String,
    val updated: String,
    val signedAtLong: Long,
    val createdLong: Long,
    val updatedLong: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signatory> =
            object : Parcelable.Creator<Signatory> {
                override fun createFromParcel(parcel: Parcel): Signatory {
                    // Each `!!` throws NullPointerException if a null string was written.
                    // writeToParcel only writes the non-null properties.
                    val user = parcel.readString()!!
                    val signedAt = parcel.readString()!!
                    val created = parcel.readString()!!
                    val updated = parcel.readString()!!
                    // The longs come only after all four strings, matching writeToParcel. Reading
                    // a long any earlier would interpret string data as a number and misalign
                    // every later value.
                    val signedAtLong = parcel.readLong()
                    val createdLong = parcel.readLong()
                    val updatedLong = parcel.readLong()
                    return Signatory(
                        user,
                        signedAt,
                        created,
                        updated,
                        signedAtLong,
                        createdLong,
                        updatedLong
                    )
                }

                override fun newArray(size: Int): Array<Signatory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(signedAt)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeLong(signedAtLong)
        parcel.writeLong(createdLong)
        parcel.writeLong(updatedLong)
    }
}
