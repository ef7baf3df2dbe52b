/*
 * Converts one calendar day's booking summary between domain and network forms, using run so the
 * receiver's fields are read without a prefix.
 */
package com.vallevex.multiflavortmpl.data.mapper.calendarDay

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings

class NetworkCalendarDayMapper : Mapper<CalendarDayBookings, NetworkCalendarDayBookings> {

    override fun fromEntity(value: CalendarDayBookings): NetworkCalendarDayBookings {
        return value.run {
            NetworkCalendarDayBookings(
                day,
                month,
                year,
                noBookings,
                fullyBooked,
                currentUserHasBooking
            )
        }
    }

    override fun toEntity(value: NetworkCalendarDayBookings): CalendarDayBookings {
        return value.run {
            // Missing numbers become 0 and missing flags become false, except fullyBooked, which
            // defaults to true so a day with no availability data reads as fully booked.
            CalendarDayBookings(
                day ?: 0,
                month ?: 0,
                year ?: 0,
                noBookings ?: false,
                fullyBooked ?: true,
                currentUserHasBooking ?: false
            )
        }
    }
}
