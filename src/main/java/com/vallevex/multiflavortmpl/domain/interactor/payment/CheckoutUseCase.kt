/*
 * Runs a checkout and yields a CheckoutResponse. Params carries a url, a PaymentType and an
 * optional message. buildUseCaseSingle logs all three with Timber, then calls
 * PaymentRepository.checkout with the url, the type's checkoutType and the message.
 */
package com.vallevex.multiflavortmpl.domain.interactor.payment

import com.vallevex.multiflavortmpl.data.model.network.PaymentType
import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class CheckoutUseCase @Inject constructor(
    private val paymentContractorRepository: PaymentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
    : SingleUseCase<CheckoutResponse, CheckoutUseCase.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(params: Params): Single<CheckoutResponse> {
        Timber.i("Checking out with this payment type : ${params.paymentOption.checkoutType}" +
                " with extra message ${params.message} and full url : ${params.url}")
        // Only checkoutType is read from paymentOption; the rest of the PaymentType is not used
        // here.
        return paymentContractorRepository.checkout(params.url,params.paymentOption.checkoutType, params.message)
    }

    /**
     * message may be null; it goes to checkout unchanged, and a null value appears as the text
     * null in the log line.
     */
    class Params(val url: String,
                 val paymentOption: PaymentType,
                 val message: String?)

}
