/*
 * Starts a payment for a lease invoice by calling LeaseInvoiceRepository.initiatePayment with a
 * url and returning its Single<LeaseInvoiceInitiatePayment>. The class only forwards the url; the
 * threading arguments go to the SingleUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import io.reactivex.Single
import javax.inject.Inject

class LeaseInvoiceInitiatePaymentUseCase @Inject constructor(
    private val leaseInvoiceRepository: LeaseInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LeaseInvoiceInitiatePayment, LeaseInvoiceInitiatePaymentUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only the url is carried, so no amount or other payment detail is sent from this side.
     */
    class Params(
        val url: String
    )

    public override fun buildUseCaseSingle(
        params: Params
    ): Single<LeaseInvoiceInitiatePayment> {
        return leaseInvoiceRepository.initiatePayment(
            params.url
        )
    }
}
