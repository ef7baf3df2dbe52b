/*
 * Turns adding a card into a use case: a Params pairs the CardInformation with an AddCardResult,
 * and buildUseCaseCompletable hands both to SveaRepository.addCard and returns that Completable to
 * the CompletableUseCase base, which also receives the two executors.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardInformation
import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class AddSveaCardsUseCase @Inject constructor(
        private val sveaRepository: SveaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<AddSveaCardsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Both values are forwarded unchanged; the card data is not checked here, so any
        // validation is left to the repository.
        return sveaRepository.addCard(params.cardInformation, params.callback)
    }

    class Params(
            val cardInformation: CardInformation,
            val callback: AddCardResult)
}
