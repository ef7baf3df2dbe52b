/*
 * Loads a paginated list of wallet items for one folio by forwarding the URL, folio id and page
 * cursor to MonthlyInvoiceRepository.getMonthlyInvoiceDetail. The executors are passed to
 * FlowableUseCase and not used here.
 */
package com.vallevex.multiflavortmpl.domain.interactor.folios

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetMonthlyInvoiceDetailUseCase @Inject constructor(
        private val monthlyInvoiceRepository: MonthlyInvoiceRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<WalletListItem>, GetMonthlyInvoiceDetailUseCase.Params>(
        threadExecutor, postExecutionThread) {

    /**
     * next has a non-null default but is still nullable, and it goes to the repository exactly as
     * given, so callers may pass null explicitly.
     */
    class Params(val url: String, val folioId: String, val next: String? = "")

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<WalletListItem>> {
        return monthlyInvoiceRepository.getMonthlyInvoiceDetail(params.url, params.folioId, params.next)
    }
}
