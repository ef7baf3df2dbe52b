/*
 * Turns the booking calls of ApiInterface into domain objects behind the SharingBookingRepository
 * contract. Each public method hands its arguments to one ApiInterface call and converts the
 * emitted network model with an injected mapper inside the Rx map step, so request errors reach
 * the subscriber unchanged. The two list methods share mapBookings, which puts a page's results,
 * its previous and next links and the requested url into a PaginatedList. No state is kept between
 * calls beyond the injected collaborators.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandedMapper
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPostBooking
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import io.reactivex.Maybe
import javax.inject.Inject

class SharingBookingRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var bookingMapper: NetworkSharingBookingMapper,
    private var sharingBookingExpandedMapper: NetworkSharingBookingExpandedMapper,
    private var listMapper: ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>
) : SharingBookingRepository {

    /**
     * Two arguments change names on the way to the API: resourceOwner is sent as resourceId and
     * wlFilter as isWaitingList, so a caller filtering by waiting list must pass wlFilter.
     */
    override fun getSharingBookings(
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
    ): Flowable<PaginatedList<SharingBookingExpandUser>> =
        apiInterface.getSharingBookings(
            url = url,
            sort = sort,
            status = status,
            search = search,
            history = history,
            endDate = endDate,
            startDate = startDate,
            resourceId = resourceOwner,
            isWaitingList = wlFilter,
            page = page,
            pageSize = pageSize,
            expand = expand
        ).map {
            // The url that was requested is stored in the result, so the list records which page
            // it came from next to its previous and next links.
            mapBookings(it,url)
        }

    /**
     * Overload that forwards only the url and adds no filter, sort or paging arguments, so any
     * query has to be part of url already.
     */
    override fun getSharingBookings(
        url: String,
    ): Flowable<PaginatedList<SharingBookingExpandUser>> =
        apiInterface.getSharingBookings(url).map {
            mapBookings(paginatedNetworkUserBookingExpandUser = it, url = url)
        }

    override fun getSharingBooking(
        url: String,
        expand: String,
    ): Flowable<SharingBookingExpanded> =
        apiInterface.getSharingBooking(
            url = url,
            expand = expand,
        ).map {
            // A single booking uses the expanded mapper rather than listMapper and returns
            // SharingBookingExpanded, not the list entity type.
            sharingBookingExpandedMapper.toEntity(it)
        }

    /**
     * A null previous or next link becomes an empty string through orEmpty; for example, a page
     * with previous "p1" and next null gives PaginatedList("p1", "", url, mapped results).
     */
    private fun mapBookings(
        paginatedNetworkUserBookingExpandUser: Page<List<NetworkSharingBookingExpandUser>>,
        url:String
    ): PaginatedList<SharingBookingExpandUser>
    = PaginatedList(
        paginatedNetworkUserBookingExpandUser.previous.orEmpty(),
        paginatedNetworkUserBookingExpandUser.next.orEmpty(),
        url,
        listMapper.toEntity(paginatedNetworkUserBookingExpandUser.results)
    )


    /**
     * Returns Maybe, so the mapper runs only when the post emits a body; an empty completion
     * passes through as an empty Maybe.
     */
    override fun postSharingBookings(
        url: String,
        networkBooking: NetworkPostBooking
    ): Maybe<SharingBooking> =
        apiInterface.postBookings(
            url = url,
            networkBooking = networkBooking
        ).map {
            bookingMapper.toEntity(it)
        }
}
