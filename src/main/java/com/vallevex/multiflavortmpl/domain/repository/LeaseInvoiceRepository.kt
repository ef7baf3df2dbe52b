/*
 * Declares lease invoice reads, a status patch and payment initiation, mixing domain entities with
 * the WalletListItem type from the wallet UI package.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LeaseInvoiceRepository {
    /**
     * Paged list of invoices; getLeaseInvoice fetches one invoice as a Single with the same expand
     * option.
     */
    fun getLeaseInvoices(
        url: String,
        sort: String?,
        expand: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<LeaseInvoiceExpandLease>>
    fun getLeaseInvoice(
        url: String,
        expand: String?
    ): Single<LeaseInvoiceExpandLease>

    /**
     * Pages by a nullable next value instead of page and pageSize.
     */
    @Deprecated("A data repo API should return a domain entity.")
    fun getInvoices(
        url: String,
        next: String?,
        expand: String?,
        sort: String?
    ): Flowable<PaginatedList<WalletListItem>>

    /**
     * status is an Int code, and the call reports only completion.
     */
    fun patchStatus(
        url: String,
        status: Int
    ): Completable

    fun initiatePayment(url: String): Single<LeaseInvoiceInitiatePayment>


}
