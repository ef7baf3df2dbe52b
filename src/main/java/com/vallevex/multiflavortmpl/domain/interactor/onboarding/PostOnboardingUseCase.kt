/*
 * Posts onboarding to the URL in Params by returning OnBoardingRepository's Completable; the
 * ThreadExecutor and PostExecutionThread are only handed to the CompletableUseCase base, not used
 * here.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository

import io.reactivex.Completable

import javax.inject.Inject

class PostOnboardingUseCase @Inject constructor(
        private val onBoardingRepository: OnBoardingRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<PostOnboardingUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository Completable unchanged, adding no operators or error handling.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return onBoardingRepository.postOnboarding(params.url)
    }

    class Params(val url: String)
}
