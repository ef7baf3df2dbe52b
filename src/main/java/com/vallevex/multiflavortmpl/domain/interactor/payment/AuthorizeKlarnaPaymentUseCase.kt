/*
 * Authorizes a Klarna payment. The caller supplies a url and a map of network tokens in Params.
 * buildUseCaseCompletable logs the url with Timber, then forwards both values to
 * PaymentRepository.authorizeKlarnaPayment and returns that Completable as is.
 */
package com.vallevex.multiflavortmpl.domain.interactor.payment

import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class AuthorizeKlarnaPaymentUseCase @Inject constructor(
    private val paymentContractorRepository: PaymentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
    : CompletableUseCase<AuthorizeKlarnaPaymentUseCase.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseCompletable(params: Params): Completable {
        Timber.i("Authorizing klarna payment" +
                " with full url : ${params.url}")
        return paymentContractorRepository.authorizeKlarnaPayment(params.url, params.token)
    }

    /**
     * token is keyed by String and passed through whole, so its keys, and the case of an empty
     * map, are left to the repository.
     */
    class Params(val url: String,
                 val token: Map<String, NetworkAuthorizeKlarnaPaymentToken>)

}
