/*
 * Fetches a paginated list of wallet items for invoices from LeaseInvoiceRepository as a Flowable.
 * The url and the optional paging, expansion and sort arguments are forwarded unchanged. The class
 * is marked deprecated, so the compiler warns at each use.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

@Deprecated(message = "Uses a deprecated API call.")
class GetInvoiceUseCase @Inject constructor(
    private val leaseInvoiceRepository: LeaseInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<WalletListItem>, GetInvoiceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only url is required; next, expand and sort default to null. They are passed to getInvoices
     * in this same order, so swapping two of these same-typed fields here changes the request
     * without a compile error.
     */
    class Params(
        val url: String,
        val next: String? = null,
        val expand: String? = null,
        val sort: String? = null
    )

    public override fun buildUseCaseFlowable(
        params: Params
    ): Flowable<PaginatedList<WalletListItem>> {
        return leaseInvoiceRepository.getInvoices(
            params.url,
            params.next,
            params.expand,
            params.sort
        )
    }
}
