package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Represents the booking availability details on a particular day.
 */
data class NetworkCalendarDayBookings(

        @SerializedName("day")
        val day: Int?,

        @SerializedName("month")
        val month: Int?,

        @SerializedName("year")
        val year: Int?,

        @SerializedName("no_bookings")
        val noBookings: Boolean?,

        @SerializedName("fully_booked")
        val fullyBooked: Boolean?,

        @SerializedName("current_user_has_booking")
        val currentUserHasBooking: Boolean?
)
