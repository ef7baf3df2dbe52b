/*
 * Wraps one repository call that fetches a card transaction status from a given URL as a Flowable
 * use case. The thread executor and post-execution thread go to the FlowableUseCase base, and
 * callers supply only a Params holding the URL.
 */
package com.vallevex.multiflavortmpl.domain.interactor.publicCard

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetCardTransactionStatusUseCase @Inject constructor(
    private val publicCardRepository: PublicCardRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<CardTransactionStatus, GetCardTransactionStatusUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseFlowable(params: Params): Flowable<CardTransactionStatus> {
        // The repository stream is returned unchanged, with no mapping or filtering here.
        return publicCardRepository.getCardTransactionStatus(
            params.url
        )
    }

    class Params constructor(val url: String)
}
