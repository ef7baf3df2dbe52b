/*
 * Turns the paginated lease and membership-lease responses of ApiInterface into domain
 * PaginatedList streams. Each public method passes url, user and expand unchanged to its API call.
 * It then hands each emitted page to a private helper, which maps the results through the injected
 * list mapper. The two paths run in parallel: premise leases use listMapper, and membership leases
 * use membershipLeaseListMapper.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class LeasesRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var listMapper: ListMapper<PremiseLease, NetworkLeases>,
    private var membershipLeaseListMapper: ListMapper<MembershipLease, NetworkMembershipLeases>
) : LeasesRepository {
    override fun getLeases(
        url: String,
        user: String?,
        expand: String?
    ): Flowable<PaginatedList<PremiseLease>> {
        return apiInterface
            .getLeases(url, user, expand)
            .map { leases ->
                mapLeases(leases, url)
            }
    }

    override fun getMembershipLeases(
        url: String,
        user: String?,
        expand: String?
    ): Flowable<PaginatedList<MembershipLease>> {
        return apiInterface
            .getMembershipLeases(url, user, expand)
            .map { leases ->
                mapMembershipLeases(leases, url)
            }
    }

    /**
     * A null previous or next link becomes an empty string, so the PaginatedList always receives
     * non-null strings. The third slot holds the URL that produced this page. For example, a
     * first-page request keeps the first-page URL even when the response carries a next link.
     */
    private fun mapLeases(
        paginatedNetworkLeases: Page<List<NetworkLeases>>,
        url: String,
    ): PaginatedList<PremiseLease> {
        val leases = paginatedNetworkLeases.results
        return PaginatedList(
            paginatedNetworkLeases.previous ?: "",
            paginatedNetworkLeases.next ?: "",
            url,
            listMapper.toEntity(leases)
        )
    }

    /**
     * Mirrors mapLeases for membership leases. Any change to how pages are wrapped has to be made
     * in both helpers to keep the two lists consistent.
     */
    private fun mapMembershipLeases(
        paginatedNetworkLeases: Page<List<NetworkMembershipLeases>>,
        url: String,
    ): PaginatedList<MembershipLease> {
        val leases = paginatedNetworkLeases.results
        return PaginatedList(
            paginatedNetworkLeases.previous ?: "",
            paginatedNetworkLeases.next ?: "",
            url,
            membershipLeaseListMapper.toEntity(leases)
        )
    }

}
