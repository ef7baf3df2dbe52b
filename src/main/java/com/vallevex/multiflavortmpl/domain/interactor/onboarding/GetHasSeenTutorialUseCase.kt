/*
 * Returns OnBoardingRepository's stored tutorial-seen flag directly to the caller, with no Rx
 * wrapping or thread switching.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository

import javax.inject.Inject

class GetHasSeenTutorialUseCase @Inject constructor(
        private val onBoardingRepository: OnBoardingRepository
) : SynchronousUseCase<Boolean, GetHasSeenTutorialUseCase.Params> {
    override fun execute(params: Params?): Boolean {
        return onBoardingRepository.getPrefsSeenTutorial()
    }

    /**
     * Carries no data; execute never reads it, so null works.
     */
    class Params
}
