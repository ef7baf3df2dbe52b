/*
 * Connects the booking endpoints of ApiInterface to domain entities. Both list queries, the
 * filtered one and the one taking only a url, return pages of expanded bookings built by
 * mapBookings. Fetching a single booking uses expandedMapper. Patching uses the plain mapper
 * because that endpoint yields a NetworkUserBooking. Deletion returns the API's Completable
 * unchanged.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBooking
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.UserBooking
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class UserBookingRepositoryImpl @Inject
constructor(
    private val apiInterface: ApiInterface,
    private val mapper: NetworkUserBookingMapper,
    private val expandedMapper: NetworkUserBookingExpandedMapper,
    private var listMapper: ListMapper<UserBookingExpanded, NetworkUserBookingExpanded>
) : UserBookingRepository {
    // Unlike the nullable filters, page and pageSize are non-null Ints here. Every argument goes
    // to the API in the same order, and the request url is kept on the resulting page.
    override fun getBookings(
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
    ): Flowable<PaginatedList<UserBookingExpanded>> =
        apiInterface.getBookings(
            url,
            sort,
            status,
            history,
            endDate,
            startDate,
            resourceOwner,
            wlFilter,
            page,
            pageSize,
            expand
        ).map { paginatedNetworkUserBookingExpanded: Page<List<NetworkUserBookingExpanded>> ->
            mapBookings(
                paginatedNetworkUserBookingExpanded, url
            )
        }

    // This overload takes only a url and no filters, and its result is mapped the same way, so
    // that url becomes the page's own url.
    override fun getBookings(url: String): Flowable<PaginatedList<UserBookingExpanded>> =
        apiInterface.getBookings(url).map { paginatedNetworkUserBookingExpanded: Page<List<NetworkUserBookingExpanded>> ->
            mapBookings(
                paginatedNetworkUserBookingExpanded, url
            )
        }

    override fun getBooking(
        url: String,
        resourceOwner: String?,
        expand: String
    ): Flowable<UserBookingExpanded> =
        apiInterface.getBooking(
            url,
            resourceOwner,
            expand
        ).map { networkBookings: NetworkUserBookingExpanded ->
            expandedMapper.toEntity(networkBookings)
        }

    // Returns a Single rather than a Flowable. The updated booking is mapped with the non-expanded
    // mapper, so the caller gets a UserBooking, not a UserBookingExpanded.
    override fun patchBooking(url: String, status: String): Single<UserBooking> =
        apiInterface.patchBooking(
            url,
            status
        ).map { networkUserBooking: NetworkUserBooking ->
            mapper.toEntity(
                networkUserBooking
            )
        }

    // No mapping is needed, so completion or error comes straight from the API call.
    override fun deleteBooking(url: String): Completable =
        apiInterface.deleteBooking(
            url
        )

    // Null previous or next links become empty strings, so a single-page result has both set to
    // "". The request url is stored as the page url, and listMapper converts all results in one
    // call.
    private fun mapBookings(
        paginatedNetworkUserBookingExpanded: Page<List<NetworkUserBookingExpanded>>,
        url: String
    ): PaginatedList<UserBookingExpanded> =
        PaginatedList(
            paginatedNetworkUserBookingExpanded.previous ?: "",
            paginatedNetworkUserBookingExpanded.next ?: "",
            url,
            listMapper.toEntity(paginatedNetworkUserBookingExpanded.results)
        )
}
