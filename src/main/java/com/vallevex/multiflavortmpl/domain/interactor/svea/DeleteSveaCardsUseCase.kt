/*
 * Turns removing a card into a use case: a Params carries the card alias and a
 * RemovePaymentMethodResult, and buildUseCaseCompletable forwards both to
 * SveaRepository.removeCard and returns its Completable.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.RemovePaymentMethodResult
import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeleteSveaCardsUseCase @Inject constructor(
        private val sveaRepository: SveaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteSveaCardsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // The alias is passed on exactly as given, so an unknown or malformed alias reaches the
        // repository without any check in this class.
        return sveaRepository.removeCard(params.cardAlias, params.removePaymentMethodResult)
    }

    class Params(
            val cardAlias: String,
            val removePaymentMethodResult: RemovePaymentMethodResult)
}
