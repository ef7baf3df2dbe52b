/*
 * Backs a landing page by building menu items from the client configuration, exposing the
 * community title and loading nearby access keys marked with the latest unlock result. The
 * LiveData fields are the shared state. findLandingPage and then checkIfHasAccessKeys must run
 * before getAccessKeys, because the load is gated on the flag they set. An unlock result arriving
 * from a Uri is stored and re-applied to keys already loaded, and keys loaded later read that
 * stored result back. Results from the bottom access key screen only emit a retry event.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyUnlockResult
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.PageItem
import com.vallevex.multiflavortmpl.domain.interactor.accessKeys.GetAccessKeyUnlockResultUseCase
import com.vallevex.multiflavortmpl.domain.interactor.accessKeys.GetAccessKeysUseCase
import com.vallevex.multiflavortmpl.domain.interactor.accessKeys.GetUnlockedAccessKeysUseCase
import com.vallevex.multiflavortmpl.domain.interactor.accessKeys.HasAccessKeysUseCase
import com.vallevex.multiflavortmpl.domain.interactor.accessKeys.OpenAccessProviderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetLandingPageMenuItemsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

/**
 * The shared navigation dependencies go to SharedNavigationViewModel, while the access key and
 * menu use cases are kept here.
 */
class LandingPageViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
    private val deletePrefsTokenUseCase: DeletePrefsTokenUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private val getUrlAuthHeaderUseCase: GetUrlAuthHeaderUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getLandingPageMenuItemsUseCase: GetLandingPageMenuItemsUseCase,
    private val getAccessKeysUseCase: GetAccessKeysUseCase,
    private val getCommunityTitleUseCase: GetCommunityTitleUseCase,
    private val getAccessKeyUnlockResultUseCase: GetAccessKeyUnlockResultUseCase,
    private val openAccessProviderUseCase: OpenAccessProviderUseCase,
    private val getUnlockedAccessKeysUseCase: GetUnlockedAccessKeysUseCase,
    private val hasAccessKeysUseCase: HasAccessKeysUseCase
) : SharedNavigationViewModel(application, appCoroutineScope, deleteUserMeFromDbUseCase, deletePrefsTokenUseCase,
    logAnalyticsEventUseCase, getUrlAuthHeaderUseCase) {

    companion object {
        /**
         * Passed to openAccessProviderUseCase as the callback view.
         */
        const val CALLBACK_VIEW = "landingPage"

        /**
         * Relative path that getBaseUrl resolves before the key request.
         */
        private const val ACCESS_KEYS_URL = "/api/access/v1/access-keys/"
    }

    private val pageMenuItemsLive = MutableLiveData<List<PageItem>>()
    fun pageMenuItems(): LiveData<List<PageItem>> = pageMenuItemsLive

    /**
     * setAccessKeyResult reads the data of this Resource back, so it holds the keys of the last
     * successful load.
     */
    private val accessKeysLive = MutableLiveData<Resource<List<AccessKey>>>()
    fun accessKeys(): LiveData<Resource<List<AccessKey>>> = accessKeysLive

    private val communityTitleLive = MutableLiveData<String>()
    fun communityTitle(): LiveData<String> = communityTitleLive

    /**
     * Stored as an Event, but getAccessKeys only peeks at it, so observers can still consume it.
     */
    private val accessKeyUnlockResultLive = MutableLiveData<Event<AccessKeyUnlockResult>>()
    fun accessKeyUnlockResult(): LiveData<Event<AccessKeyUnlockResult>> = accessKeyUnlockResultLive

    private val unlockAgainClickLive = MutableLiveData<Event<AccessKeyUnlockResult>>()
    fun unlockAgainClick(): LiveData<Event<AccessKeyUnlockResult>> = unlockAgainClickLive

    private val hasAccessKeysLive = MutableLiveData<Boolean>()
    fun hasAccessKeys(): LiveData<Boolean> = hasAccessKeysLive

    /**
     * When no client configuration is loaded, modules is null and still passed on as is.
     */
    fun findLandingPage(itemPosition: Int?) {
        val modules = ClientConfigObject.clientConf?.modules
        pageMenuItemsLive.value = getLandingPageMenuItemsUseCase.execute(GetLandingPageMenuItemsUseCase.Params(modules, itemPosition))
    }

    fun getCommunityTitle() {
        communityTitleLive.value = getCommunityTitleUseCase.execute()
    }

    /**
     * Only executes the request if access keys are available and a location is given.
     * While the request runs, the loading state is posted.
     */
    fun getAccessKeys(latitude: Double?, longitude: Double?) {

        // Only checkIfHasAccessKeys sets this flag, from the current menu items, so calling this
        // first always yields an empty resource.
        if (hasAccessKeysLive.value != true) { // if null or false
            accessKeysLive.value = (Resource.empty())
            return
        }

        // A missing coordinate returns without touching accessKeysLive, so the previous state
        // stays visible.
        if (latitude == null || longitude == null) {
            return
        }

        // The subscription is kept in the inherited compositeDisposable, and the coordinates are
        // sent as strings.
        compositeDisposable.add(
            getAccessKeysUseCase.execute(
                GetAccessKeysUseCase.Params(
                    getBaseUrl(ACCESS_KEYS_URL),
                    "distance",
                    latitude.toString(),
                    longitude.toString(),
                    "500"
                )
            )
                .doOnSubscribe {
                    // postValue lets the loading state be set from whichever thread subscribes.
                    accessKeysLive.postValue(Resource.loading())
                }
                .subscribe(
                    { keys ->
                        val unlockAccessKeysResult = accessKeyUnlockResultLive.value
                        // Applies the latest stored unlock result, if any, so a result received
                        // during the load is not lost.
                        postUnlockedKeys(keys, unlockAccessKeysResult?.peekContent())
                    },
                    { e ->
                        accessKeysLive.postValue(Resource.error(e))
                    }
                )
        )
    }

    fun setAccessKeyResult(uri: Uri?) {
        // A null result from the Uri returns early and leaves the earlier stored result in place.
        val unlockAccessKeysResult = getAccessKeyUnlockResultUseCase.execute(GetAccessKeyUnlockResultUseCase.Params(uri))

        if (unlockAccessKeysResult == null) {
            return
        }

        accessKeyUnlockResultLive.value = Event(unlockAccessKeysResult)

        // If keys were already loaded they are re-marked at once, otherwise getAccessKeys applies
        // the stored result when its load completes.
        val keys = accessKeysLive.value?.data

        if (keys != null) {
            postUnlockedKeys(keys, unlockAccessKeysResult)
        }
    }

    /**
     * Receives the unlock result returned by the bottom access key screen.
     */
    fun handleBottomAccessKeyActivityResult(resultCode: Int, data: Intent?) {
        // The result is read from this extra key, and an Intent without it is ignored.
        val unlockResult = data?.getParcelableExtra<AccessKeyUnlockResult>("com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.bottom.result")

        if (unlockResult == null) {
            return
        }

        // A successful unlock, or a failed one with any result code other than RESULT_OK, emits
        // nothing.
        if (!unlockResult.success && resultCode == Activity.RESULT_OK) {
            // The unlock failed and the user chose to try it again
            unlockAgainClickLive.value = Event(unlockResult)
        }
    }

    fun openAccessProvider(activity: Activity?, assetId: String, assetName: String, operationId: String,
                           accessProvider: String
    ) {

        // The activity may be null and is forwarded unchecked, together with CALLBACK_VIEW.
        openAccessProviderUseCase.execute(OpenAccessProviderUseCase.Params(activity, CALLBACK_VIEW, assetId, assetName,
            operationId, accessProvider))
    }

    fun checkIfHasAccessKeys() {
        // If findLandingPage has not run yet, the check sees an empty list.
        val pageItems = pageMenuItemsLive.value ?: emptyList()

        hasAccessKeysLive.value = hasAccessKeysUseCase.execute(HasAccessKeysUseCase.Params(pageItems))
    }

    private fun getBaseUrl(url: String): String {
        // The use case's result is turned into the request URL with toString.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    private fun postUnlockedKeys(keys: List<AccessKey>, unlockResult: AccessKeyUnlockResult?) {
        // unlockResult may be null, and the success value posted here replaces the loading state.
        val resultKeys = getUnlockedAccessKeysUseCase.execute(GetUnlockedAccessKeysUseCase.Params(keys, unlockResult))

        accessKeysLive.postValue(Resource.success(resultKeys))
    }

}
