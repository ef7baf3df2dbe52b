/*
 * Exposes the ApiInterface guest endpoints as domain calls. getGuest and postGuest map
 * NetworkGuest to Guest through NetworkGuestMapper, while resend, patch and delete return the
 * API's Completable unchanged. getGuests wraps each result Page into a PaginatedList via mapGuests
 * and ListMapper, tagged with the request url. Nullable filters and fields are forwarded as given,
 * with no defaults or checks applied here.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class GuestRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var mapper: NetworkGuestMapper,
    private var listMapper: ListMapper<Guest, NetworkGuest>
) : GuestRepository {

    override fun getGuests(
        url: String,
        sort: String?,
        search: String?,
        sourceType: String?,
        isActive: Boolean?,
        isExpired: Boolean?,
        page: Int,
        pageSize: Int
    ): Flowable<PaginatedList<Guest>> {
        // The arguments are forwarded in their declared order, and page and pageSize are passed
        // through with no range check.
        return apiInterface.getGuests(
                url,
                sort,
                search,
                sourceType,
                isActive,
                isExpired,
                page,
                pageSize
            )
            .map { mapGuests(it, url) }

    }

    override fun getGuest(
        url: String
    ): Single<Guest> {
        // The Single emits one mapped Guest or an error, and an exception thrown by the mapper
        // becomes that error.
        return apiInterface.getGuest(url)
            .map {
                mapper.toEntity(it)
            }
    }

    override fun postGuest(
        url: String,
        email: String,
        activates: String?,
        expires: String?,
        comment: String?,
        ecommercePartnerId: Int?,
        ecommerceStockRecordId: Int?
    ): Single<Guest> {
        // Only email is non-null here; activation, expiry, comment and the ecommerce ids are sent
        // as given, including null.
        return apiInterface.postGuest(
                url,
                email,
                activates,
                expires,
                comment,
                ecommercePartnerId,
                ecommerceStockRecordId
            )
            .map {
                mapper.toEntity(it)
            }
    }

    override fun resendGuestInvitation(
        url: String,
        email: String,
        activates: String?,
        expires: String?,
        comment: String?
    ): Completable {
        // No response body is mapped, so callers learn only whether the call completed or failed.
        return apiInterface.resendGuestInvitation(url, email, activates, expires, comment)
    }

    /**
     * sourceUuid may be null while sourceType is always supplied.
     */
    override fun patchGuest(url: String, sourceType: String, sourceUuid: String?): Completable {
        return apiInterface.patchGuest(url, sourceType, sourceUuid)
    }

    override fun deleteGuest(url: String): Completable {
        return apiInterface.deleteGuest(url)
    }

    private fun mapGuests(
        paginatedNetworkGuests: Page<List<NetworkGuest>>,
        url: String
    ): PaginatedList<Guest> {
        val results = paginatedNetworkGuests.results
        // Missing previous or next links become empty strings, the same rule that mapDevices
        // applies to FCM devices.
        val previous = paginatedNetworkGuests.previous ?: ""
        val next = paginatedNetworkGuests.next ?: ""
        return PaginatedList(
            previous, next,
            url,
            listMapper.toEntity(results)
        )
    }

}
