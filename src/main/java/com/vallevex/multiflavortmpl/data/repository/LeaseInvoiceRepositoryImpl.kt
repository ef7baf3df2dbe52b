/*
 * Adapts the lease-invoice endpoints of ApiInterface into domain types for LeaseInvoiceRepository.
 * Each method passes its arguments unchanged to the matching ApiInterface call. Each read method
 * then maps the network response through an injected mapper inside the Rx stream, so a mapper
 * exception reaches the caller as the stream's error. The two list calls wrap their results in
 * PaginatedList. Payment initiation and the status patch each act on a single invoice URL.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceInitiatePaymentMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseInvoiceStatusPatch
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Two list mappers take the same network type, NetworkInvoiceExpandLease, but produce different
 * entities. listMapper builds WalletListItem rows for getInvoices, and leaseInvoiceListMapper
 * builds LeaseInvoiceExpandLease items for getLeaseInvoices.
 */
class LeaseInvoiceRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val paymentMapper: NetworkLeaseInvoiceInitiatePaymentMapper,
    private val listMapper: ListMapper<WalletListItem, NetworkInvoiceExpandLease>,
    private val leaseInvoiceExpandLeaseMapper: NetworkLeaseInvoiceExpandLeaseMapper,
    private val leaseInvoiceListMapper: ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>,
) : LeaseInvoiceRepository {
    override fun getInvoices(
        url: String,
        next: String?,
        expand: String?,
        sort: String?,
    ): Flowable<PaginatedList<WalletListItem>> {
        // A null previous or next link from the page becomes an empty string. The third argument
        // is the URL that was requested, not the page's next link.
        return apiInterface.getInvoices(
            url, next, expand, sort
        ).map { leaseInvoices ->
            PaginatedList(
                leaseInvoices.previous ?: "",
                leaseInvoices.next ?: "",
                url,
                listMapper.toEntity(leaseInvoices.results).toList(),
            )
        }
    }

    override fun getLeaseInvoices(
        url: String,
        sort: String?,
        expand: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LeaseInvoiceExpandLease>> {
        // This wraps the page the same way as getInvoices, but paging is by page number and page
        // size rather than a next cursor. The mapped list is passed in directly, without a
        // toList() call.
        return apiInterface.getLeaseInvoices(
            url, sort, expand, page, pageSize
        ).map { leaseInvoices ->
            PaginatedList(
                leaseInvoices.previous ?: "",
                leaseInvoices.next ?: "",
                url,
                leaseInvoiceListMapper.toEntity(leaseInvoices.results),
            )
        }
    }

    override fun getLeaseInvoice(
        url: String,
        expand: String?,
    ): Single<LeaseInvoiceExpandLease> {
        return apiInterface.getLeaseInvoice(
            url, expand
        ).map {
            leaseInvoiceExpandLeaseMapper.toEntity(it)
        }
    }

    override fun initiatePayment(url: String): Single<LeaseInvoiceInitiatePayment> {
        return apiInterface.leaseInvoiceInitiatePayment(
            url
        ).map {
            paymentMapper.toEntity(it)
        }
    }

    override fun patchStatus(
        url: String,
        status: Int
    ): Completable {
        // The bare status Int is wrapped in NetworkLeaseInvoiceStatusPatch as the request body. A
        // Completable carries no value, so the caller sees only completion or an error.
        return apiInterface.leaseInvoicePatchStatus(
            url, NetworkLeaseInvoiceStatusPatch(status)
        )
    }
}
