/*
 * Declares a paged stream of per-day booking status for a calendar month, where month, year and
 * utcDelta are all nullable.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

interface CalendarDayBookingsRepository {
    fun getCalendarDaysBookingStatus(
        url: String,
        month: Int?,
        year: Int?,
        utcDelta: Int?
    ): Flowable<PaginatedList<CalendarDayBookings>>
}
