/*
 * Fetches a PaymentContractorSession for one partner. buildUseCaseSingle hands the url and
 * partnerId from Params to PaymentContractorsRepository.getPaymentContractorSession and returns
 * that Single untouched. The thread arguments only go to SingleUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.payment

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorSession
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetPaymentContractorSessionUseCase @Inject constructor(
    private val paymentContractorsRepository: PaymentContractorsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) :
    SingleUseCase<PaymentContractorSession, GetPaymentContractorSessionUseCase.Params>(
        threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<PaymentContractorSession> {
        return paymentContractorsRepository.getPaymentContractorSession(params.url, params.partnerId)
    }

    /**
     * partnerId is a plain Int with no range check here, so zero or negative ids reach the
     * repository as given.
     */
    class Params(val url: String, val partnerId: Int)
}
