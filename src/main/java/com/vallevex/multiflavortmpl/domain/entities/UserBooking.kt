/*
 * Moves a booking whose fields are all strings and longs through an Android Parcel and rebuilds
 * it. writeToParcel writes the ten fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order. A Parcel stores no field names, so both sides must change
 * together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserBooking(
        val uuid: String,
        val startDate: String,
        val endDate: String,
        val status: SharingBookingStatus = SharingBookingStatus.UNKNOWN,
        val resource: String,
        val image: String,
        val user: String?,
        val price: String,
        val startDateLong: Long,
        val endDateLong: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserBooking> {
        override fun createFromParcel(parcel: Parcel): UserBooking {
            // Every string except user is read with !!, so a null in any of those slots throws.
            // Status comes back through valueOf, which throws IllegalArgumentException if the
            // stored name is not a SharingBookingStatus constant.
            return UserBooking(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SharingBookingStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserBooking?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // The status is stored by enum name, not by ordinal, so reordering the constants is
        // harmless, but renaming one breaks reading.
        parcel.writeString(status.name)
        parcel.writeString(resource)
        parcel.writeString(image)
        // user may be null; writeString accepts null, and readString returns it as null.
        parcel.writeString(user)
        parcel.writeString(price)
        parcel.writeLong(startDateLong)
        parcel.writeLong(endDateLong)
    }

    override fun describeContents(): Int {
        return 0
    }
}
