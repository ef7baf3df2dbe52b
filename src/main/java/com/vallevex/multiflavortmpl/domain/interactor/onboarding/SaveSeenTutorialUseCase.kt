/*
 * Writes the tutorial-seen flag through OnBoardingRepository synchronously, returning nothing.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository

import javax.inject.Inject

class SaveSeenTutorialUseCase @Inject constructor(
        private val onBoardingRepository: OnBoardingRepository
) : SynchronousUseCase<Unit, SaveSeenTutorialUseCase.Params?> {
    override fun execute(params: Params?) {
        // Null params stores false, so a call without params marks the tutorial as not seen.
        onBoardingRepository.savePrefsSeenTutorial(params?.seen ?: false)
    }

    class Params(val seen: Boolean)
}
