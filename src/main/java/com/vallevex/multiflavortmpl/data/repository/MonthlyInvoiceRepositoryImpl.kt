/*
 * Reads paginated monthly invoice folios through ApiInterface and wraps each page in a
 * PaginatedList. getFolios and getMonthlyInvoiceOld call the same endpoint but map its results to
 * different types, Folio or WalletListItem. getMonthlyInvoiceDetail calls a separate detail
 * endpoint. In every method, a null previous or next link becomes "", and current is the requested
 * url.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class MonthlyInvoiceRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private var listMapper: ListMapper<WalletListItem, NetworkFolio>,
    private var listDetailMapper: ListMapper<WalletListItem, NetworkFolioDetail>,
    private var folioListDetailMapper: ListMapper<Folio, NetworkFolio>
)
    : MonthlyInvoiceRepository {

    override fun getFolios(
        url: String,
        nextPage: String?,
        pageSize: Int?
    ): Flowable<PaginatedList<Folio>> {
        // nextPage and pageSize are passed to the API as given, so null values reach the request
        // unchanged.
        return apiInterface.getMonthlyInvoice(url, nextPage, pageSize).map { paginatedNetworkFolioDetail ->
            PaginatedList(
                previous = paginatedNetworkFolioDetail.previous ?: "",
                next = paginatedNetworkFolioDetail.next ?: "",
                current = url,
                data = folioListDetailMapper.toEntity(paginatedNetworkFolioDetail.results),
            )
        }
    }

    override fun getMonthlyInvoiceOld(url: String, next: String?): Flowable<PaginatedList<WalletListItem>> {
        // This is the same request as getFolios with no page size, but its results go through the
        // WalletListItem mapper. toList turns the mapper's output into a List.
        return apiInterface.getMonthlyInvoice(url, next, null).map { paginatedNetworkFolioDetail ->
            PaginatedList(
                previous = paginatedNetworkFolioDetail.previous ?: "",
                next = paginatedNetworkFolioDetail.next ?: "",
                current = url,
                data = listMapper.toEntity(paginatedNetworkFolioDetail.results).toList()
            )
        }
    }

    override fun getMonthlyInvoiceDetail(url: String, folioId: String, next: String?): Flowable<PaginatedList<WalletListItem>> {
        // folioId picks the folio whose detail lines are fetched. The rows are mapped with the
        // NetworkFolioDetail mapper, not the folio mapper.
        return apiInterface.getMonthlyInvoiceDetail(url, folioId, next).map {paginatedNetworkFolioDetail ->
            PaginatedList(
                previous = paginatedNetworkFolioDetail.previous ?: "",
                next = paginatedNetworkFolioDetail.next ?: "",
                current = url,
                data = listDetailMapper.toEntity(paginatedNetworkFolioDetail.results).toList()
            )
        }
    }
}
