/*
 * Sends a status string for a card transaction at a given URL through the repository and exposes
 * the resulting CardTransactionStatus as a Flowable. The executor and post-execution thread go to
 * the FlowableUseCase base, and this class only builds the stream from Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.publicCard

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository

import io.reactivex.Flowable

import javax.inject.Inject

class PatchCardTransactionStatusUseCase @Inject constructor(
    private val publicCardRepository: PublicCardRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<CardTransactionStatus, PatchCardTransactionStatusUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseFlowable(params: Params): Flowable<CardTransactionStatus> {
        // The arguments are url then status, both non-null Strings. The status value is not
        // checked here, so any string the caller supplies is forwarded as is.
        return publicCardRepository.patchCardTransactionStatus(
            params.url,
            params.status
        )
    }

    class Params constructor(val url: String, val status: String)
}
