/*
 * Records one calendar date, held as separate day, month and year integers. For that date it
 * stores whether there are no bookings, whether it is fully booked, and whether the current user
 * has a booking, and it passes all of this through an Android Parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CalendarDayBookings(
    val day: Int,
    val month: Int,
    val year: Int,
    val noBookings: Boolean,
    val fullyBooked: Boolean,
    val currentUserHasBooking: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
        // Booleans are stored as 1 or 0; on reading, any nonzero int counts as true.
        parcel.writeInt(if (noBookings) 1 else 0)
        parcel.writeInt(if (fullyBooked) 1 else 0)
        parcel.writeInt(if (currentUserHasBooking) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarDayBookings> {
        override fun createFromParcel(parcel: Parcel): CalendarDayBookings {
            // All six values are ints, so reading them out of write order would mix fields
            // silently rather than fail.
            return CalendarDayBookings(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CalendarDayBookings?> {
            return arrayOfNulls(size)
        }
    }
}
