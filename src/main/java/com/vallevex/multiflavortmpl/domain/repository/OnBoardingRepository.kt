/*
 * Declares posting onboarding to a url and a saved flag for whether the tutorial was seen.
 */
package com.vallevex.multiflavortmpl.domain.repository

import io.reactivex.Completable

interface OnBoardingRepository {
    fun postOnboarding(url: String): Completable
    fun savePrefsSeenTutorial(seen: Boolean)
    fun getPrefsSeenTutorial(): Boolean
}
