/*
 * Sends an accepted agreement to AppAgreementRepository and exposes the reply as a Maybe through
 * the MaybeUseCase base class, which receives the thread executor and post-execution thread.
 * Params carries the target URL and the agreement string unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.appagreement

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.Agreement
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository

import io.reactivex.Maybe

import javax.inject.Inject

class PostAcceptedAgreementUseCase @Inject constructor(
    private val appAgreementRepository: AppAgreementRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : MaybeUseCase<Agreement, PostAcceptedAgreementUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String, val agreement: String)

    /**
     * Passes url and agreement to postAgreement in that order; because the result is a Maybe, the
     * call may complete with no Agreement.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<Agreement> =
        appAgreementRepository.postAgreement(params.url, params.agreement)

}
