/*
 * Streams lists of PaymentOption values for a url. buildUseCaseFlowable returns the Flowable from
 * PaymentRepository.getPaymentOptions directly, so whatever lists the repository emits reach the
 * subscriber unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.payment

import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetPaymentOptionsUseCase @Inject constructor(
    private val paymentContractorRepository: PaymentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
    : FlowableUseCase<List<PaymentOption>, GetPaymentOptionsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<List<PaymentOption>> {
        return paymentContractorRepository.getPaymentOptions(params.url)
    }

    /**
     * The url is the only input, and nothing here filters or sorts the options.
     */
    class Params(val url: String)

}
