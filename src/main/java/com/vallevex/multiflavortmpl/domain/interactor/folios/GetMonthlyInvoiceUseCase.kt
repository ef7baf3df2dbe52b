/*
 * Loads a paginated list of wallet items from a URL by delegating to
 * MonthlyInvoiceRepository.getMonthlyInvoiceOld. It yields the same item type as
 * GetMonthlyInvoiceDetailUseCase but takes no folio id, and the executors only reach
 * FlowableUseCase.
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

class GetMonthlyInvoiceUseCase @Inject constructor(
    private val monthlyInvoiceRepository: MonthlyInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<WalletListItem>, GetMonthlyInvoiceUseCase.Params>(
    threadExecutor, postExecutionThread
) {

    class Params(val url: String, val next: String? = null)

    /**
     * The repository's Flowable is returned as built, so its items and errors pass through with no
     * mapping here, and next is null when omitted.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<WalletListItem>> {
        return monthlyInvoiceRepository.getMonthlyInvoiceOld(params.url, params.next)
    }
}
