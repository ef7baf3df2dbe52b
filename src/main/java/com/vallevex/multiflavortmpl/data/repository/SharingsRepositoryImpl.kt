/*
 * Serves shared items from ApiInterface as domain Sharing objects through the SharingsRepository
 * contract. The three list methods each call a different endpoint with their own filters and pass
 * the emitted page to mapSharings, which maps the results with listMapper and keeps the previous
 * and next links and the requested url. getSharing fetches one item and converts it with the
 * single-item mapper. Several arguments are renamed before they reach the API, so callers use the
 * repository names.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

class SharingsRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var mapper: NetworkSharingMapper,
    private var listMapper: ListMapper<Sharing, NetworkSharing>,
) : SharingsRepository {

    /**
     * Argument names change here: withAuxiliaryData is sent as includeAux and filterOnField as
     * filterOnFields; nullable page and pageSize are forwarded as they are.
     */
    override fun getPublicSharings(
        url: String,
        sort: String?,
        type: String?,
        category: String?,
        withAuxiliaryData: Boolean?,
        search: String?,
        availableBefore: String?,
        availableAfter: String?,
        availableLength: String?,
        filterOnField: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<Sharing>> =
        apiInterface.getPublicSharings(
            url = url, sort = sort, type = type, category = category,
            includeAux = withAuxiliaryData, search = search,
            availableBefore = availableBefore, availableAfter = availableAfter,
            availableLength = availableLength, filterOnFields = filterOnField,
            page = page, pageSize = pageSize
        ).map {
            mapSharings(it, url)
        }

    override fun getPrivateSharings(
        url: String,
        sort: String?,
        type: String?,
        owner: String?,
        page: Int?,
        pageSize: Int?,
        expand: String?,
    ): Flowable<PaginatedList<Sharing>> =
        apiInterface.getPrivateSharings(
            url = url,
            sort = sort,
            type = type,
            owner = owner,
            page = page,
            pageSize = pageSize,
            expand = expand,
        ).map {
            // Private sharings go through the same mapSharings as public ones, so both lists have
            // the same PaginatedList shape.
            mapSharings(it, url)
        }

    /**
     * auxiliaryDataMatches is sent as auxDataString; no paging arguments are forwarded, so any
     * page selection must be in url.
     */
    override fun getSharings(
        url: String,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
    ): Flowable<PaginatedList<Sharing>> =
        apiInterface.getSharings(
            url = url,
            includeAux = withAuxiliaryData,
            auxDataString = auxiliaryDataMatches,
        ).map {
            mapSharings(it, url)
        }

    /**
     * startDate and endDate are sent as startDatetime and endDatetime; the single result is
     * converted with mapper, not listMapper.
     */
    override fun getSharing(
        url: String,
        expand: String?,
        withAuxiliaryData: Boolean?,
        startDate: String?,
        endDate: String?
    ): Flowable<Sharing> =
        apiInterface.getSharing(
            url = url,
            expand = expand,
            withAuxiliaryData = withAuxiliaryData,
            startDatetime = startDate,
            endDatetime = endDate
        ).map { mapper.toEntity(it) }

    /**
     * A missing previous or next link becomes an empty string; for example, the last page, with
     * next null, gives a PaginatedList whose next link is "".
     */
    private fun mapSharings(
        paginatedNetworkSharing: Page<List<NetworkSharing>>,
        url: String,
    ): PaginatedList<Sharing> = PaginatedList(
        paginatedNetworkSharing.previous.orEmpty(),
        paginatedNetworkSharing.next.orEmpty(),
        url,
        listMapper.toEntity(paginatedNetworkSharing.results)
    )
}
