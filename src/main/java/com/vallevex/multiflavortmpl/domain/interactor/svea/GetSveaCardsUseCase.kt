/*
 * Turns fetching the saved cards into a use case: buildUseCaseCompletable passes the Params'
 * GetPaymentMethodsResult to SveaRepository.getCards and returns that Completable to the
 * CompletableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.GetPaymentMethodsResult
import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class GetSveaCardsUseCase @Inject constructor(
        private val sveaRepository: SveaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<GetSveaCardsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // A Completable carries no value, so the card list cannot come back through it; the
        // GetPaymentMethodsResult is the only thing handed to the repository here to report cards
        // with.
        return sveaRepository.getCards(params.paymentMethodResult)
    }

    class Params(
            val paymentMethodResult: GetPaymentMethodsResult)
}
