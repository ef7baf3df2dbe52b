/*
 * Declares paged folio lists, plus monthly invoice details that page by a next value and return
 * wallet list items.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

interface MonthlyInvoiceRepository {
    fun getFolios(
        url: String,
        nextPage: String?,
        pageSize: Int?
    ): Flowable<PaginatedList<Folio>>

    /**
     * Requires folioId; getMonthlyInvoiceOld below takes only url and a nullable next.
     */
    fun getMonthlyInvoiceDetail(
        url: String,
        folioId: String,
        next: String?
    ): Flowable<PaginatedList<WalletListItem>>

    fun getMonthlyInvoiceOld(
        url: String,
        next: String?
    ): Flowable<PaginatedList<WalletListItem>>

}
