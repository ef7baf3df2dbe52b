/*
 * Fetches one page of folios by passing the URL, optional page cursor and page size to
 * MonthlyInvoiceRepository.getFolios. The thread executor and post-execution thread are only
 * forwarded to FlowableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.folios

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetFoliosUseCase @Inject constructor(
    private val monthlyInvoiceRepository: MonthlyInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<Folio>, GetFoliosUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * nextPage and pageSize default to null and are passed through unchanged, so what a missing
     * value means is decided by the repository.
     */
    class Params(val url: String, val nextPage: String? = null,
                 val pageSize: Int? = null)

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Folio>> {
        return monthlyInvoiceRepository.getFolios(params.url, params.nextPage, params.pageSize)
    }
}
