/*
 * Keeps the tutorial-seen flag in SharedPrefs and reports onboarding to the server through
 * ApiInterface.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository

import io.reactivex.Completable

import javax.inject.Inject

class OnBoardingRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val apiInterface: ApiInterface
)
    : OnBoardingRepository {
    override fun savePrefsSeenTutorial(seen: Boolean) {
        sharedPrefs.hasSeenTutorial = seen
    }

    override fun getPrefsSeenTutorial(): Boolean {
        return sharedPrefs.hasSeenTutorial
    }

    /**
     * The API Completable is returned as is, without retries or changes to local state.
     */
    override fun postOnboarding(url: String): Completable {
        return apiInterface.postOnboarding(url)
    }
}
