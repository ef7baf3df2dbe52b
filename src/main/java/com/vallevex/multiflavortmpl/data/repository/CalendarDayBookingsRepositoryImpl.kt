/*
 * Fetches the booking status of calendar days for a month and year with a UTC offset, and wraps
 * each emitted page in a PaginatedList of domain entities. Null links from the response become
 * empty strings, and the requested url is kept as the list's own location.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings
import com.vallevex.multiflavortmpl.domain.repository.CalendarDayBookingsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class CalendarDayBookingsRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface,
    listMapper: @JvmSuppressWildcards ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>
) : CalendarDayBookingsRepository {

    private val apiInterface: ApiInterface = apiInterface
    private var listMapper = listMapper

    override fun getCalendarDaysBookingStatus(
        url: String,
        month: Int?,
        year: Int?,
        utcDelta: Int?
    ): Flowable<PaginatedList<CalendarDayBookings>> {
        // Null month, year or utcDelta are forwarded as they are; for example, a single-page
        // response with previous and next both null gives a list whose two links are empty.
        return apiInterface.getCalendarDaysBookingStatus(
            url,
            month,
            year,
            utcDelta
        ).map {
            val results: List<NetworkCalendarDayBookings> = it.results
            val previous: String = it.previous ?: ""
            val next: String = it.next ?: ""
            PaginatedList(
                previous,
                next,
                url,
                listMapper.toEntity(results)
            )
        }
    }
}
