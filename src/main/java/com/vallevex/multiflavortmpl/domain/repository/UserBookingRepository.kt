/*
 * Declares the booking calls: paged booking lists, a single expanded booking, a status patch and
 * deletion. Every call is addressed by URL. Lists arrive as Flowable pages, a patch returns the
 * updated UserBooking as a Single, and a delete only completes.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.UserBooking
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserBookingRepository {

    /**
     * Every filter is nullable, but page and pageSize are required.
     */
    fun getBookings(
        url: String,
        sort: String?,
        status: String?,
        history: String?,
        endDate: String?,
        startDate: String?,
        resourceOwner: String?,
        wlFilter: String?,
        page: Int,
        pageSize: Int,
        expand: String?
    ): Flowable<PaginatedList<UserBookingExpanded>>

    /**
     * This overload takes no filter or page arguments, so any paging has to come from the URL
     * itself.
     */
    fun getBookings(url: String): Flowable<PaginatedList<UserBookingExpanded>>

    /**
     * Here expand is required, while it is optional in the filtered list call.
     */
    fun getBooking(url: String, resourceOwner: String?, expand: String): Flowable<UserBookingExpanded>

    fun patchBooking(url: String, status: String): Single<UserBooking>

    fun deleteBooking(url: String): Completable
}
