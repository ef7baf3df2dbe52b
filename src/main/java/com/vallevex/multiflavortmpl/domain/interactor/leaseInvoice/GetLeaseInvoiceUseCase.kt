/*
 * Loads one lease invoice as LeaseInvoiceExpandLease from LeaseInvoiceRepository at a url and
 * returns the repository's Single unchanged. The threading arguments go only to the SingleUseCase
 * base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import io.reactivex.Single
import javax.inject.Inject

class GetLeaseInvoiceUseCase @Inject constructor(
    private val invoiceRepository: LeaseInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LeaseInvoiceExpandLease, GetLeaseInvoiceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * expand defaults to null. It and url reach getLeaseInvoice with no validation, so an empty
     * url is passed as is.
     */
    class Params(
        val url: String,
        val expand: String? = null
    )

    public override fun buildUseCaseSingle(params: Params): Single<LeaseInvoiceExpandLease> {
        return invoiceRepository.getLeaseInvoice(
            params.url,
            params.expand
        )
    }
}
