/*
 * Declares booking reads and creation: paged lists in two overloads, one expanded booking, and
 * posting a network booking model.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.data.model.network.NetworkPostBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable
import io.reactivex.Maybe

interface SharingBookingRepository {
    /**
     * This overload takes only url; the next one adds nullable filters with required page,
     * pageSize and expand.
     */
    fun getSharingBookings(url: String): Flowable<PaginatedList<SharingBookingExpandUser>>

    fun getSharingBookings(
        url: String,
        sort: String?,
        status: String?,
        search: String?,
        history: String?,
        endDate: String?,
        startDate: String?,
        resourceOwner: String?,
        wlFilter: String?,
        page: Int,
        pageSize: Int,
        expand: String
    ): Flowable<PaginatedList<SharingBookingExpandUser>>

    /**
     * expand is required here, and the result is the expanded entity.
     */
    fun getSharingBooking(url: String, expand: String): Flowable<SharingBookingExpanded>
    /**
     * Takes the network model directly and returns Maybe, so creation may complete without
     * emitting a booking.
     */
    fun postSharingBookings(
        url: String,
        networkBooking: NetworkPostBooking
    ): Maybe<SharingBooking>
}
