/*
 * Loads a paginated list of lease invoices from LeaseInvoiceRepository as a Flowable. Every
 * parameter is passed through by position, without checks or defaults of its own.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

class GetLeaseInvoicesUseCase @Inject constructor(
    private val leaseInvoiceRepository: LeaseInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<LeaseInvoiceExpandLease>, GetLeaseInvoicesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only url is required; sort, expand, page and pageSize default to null. For example,
     * Params(url, page = 2) sends null sort, expand and pageSize. The field order matches the
     * arguments of getLeaseInvoices, so reordering either side silently swaps same-typed values
     * such as sort and expand.
     */
    class Params(
        val url: String,
        val sort: String? = null,
        val expand: String? = null,
        val page: Int? = null,
        val pageSize: Int? = null
    )

    public override fun buildUseCaseFlowable(
        params: Params
    ): Flowable<PaginatedList<LeaseInvoiceExpandLease>> {
        return leaseInvoiceRepository.getLeaseInvoices(
            params.url,
            params.sort,
            params.expand,
            params.page,
            params.pageSize
        )
    }
}
