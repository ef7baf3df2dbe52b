/*
 * Fetches a PaymentContractorToken in the same way the session use case fetches a session. The url
 * and partnerId in Params go to PaymentContractorsRepository.getPaymentContractorToken, and its
 * Single is returned without any mapping.
 */
package com.vallevex.multiflavortmpl.domain.interactor.payment

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorToken
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetPaymentContractorTokenUseCase @Inject constructor(
    private val paymentContractorsRepository: PaymentContractorsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) :
    SingleUseCase<PaymentContractorToken, GetPaymentContractorTokenUseCase.Params>(
        threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<PaymentContractorToken> {
        return paymentContractorsRepository.getPaymentContractorToken(params.url, params.partnerId)
    }

    /**
     * This is its own Params class with the same fields as
     * GetPaymentContractorSessionUseCase.Params, so the two cannot be swapped. partnerId is passed
     * on without any check.
     */
    class Params(val url: String, val partnerId: Int)
}
