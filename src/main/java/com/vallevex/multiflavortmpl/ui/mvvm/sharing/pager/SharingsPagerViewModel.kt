/*
 * Feeds a sharings pager screen two LiveData streams: whether private sharings are allowed, and
 * flowscape data for the currently selected community. Both loads start from init, so each
 * ViewModel instance runs them once, and their Rx subscriptions go into the compositeDisposable
 * inherited from BaseViewModel. The client configuration is requested over the network only when
 * the ClientConfigObject cache has no modules; otherwise the cached flag is published at once.
 * Failures in either request are only logged, and the matching LiveData stays unset.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.flowscape.GetFlowscapeDataUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope

import javax.inject.Inject

import timber.log.Timber

class SharingsPagerViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
    private val getCommunityByUuidUseCase: GetCommunityByUuidUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getFlowscapeDataUseCase: GetFlowscapeDataUseCase,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope) {

    /**
     * Holds the allowPrivateResources setting; it is null when any link in the cached
     * configuration chain is null.
     */
    private val enablePrivateSharingsLiveData = MutableLiveData<Boolean?>()
    /**
     * Holds whatever GetFlowscapeDataUseCase derives from the selected community's auxiliaryData,
     * as a nullable Flowscape paired with a flag.
     */
    private val flowscapeLiveData = MutableLiveData<Pair<AuxiliaryData.Flowscape?, Boolean>?>()

    init {
        getClientConfiguration()
        getSelectedCommunity()
    }

    fun enablePrivateSharings(): LiveData<Boolean?> = enablePrivateSharingsLiveData

    fun flowscapeData(): LiveData<Pair<AuxiliaryData.Flowscape?, Boolean>?> = flowscapeLiveData

    private fun getClientConfiguration() {
        // A cache whose modules are missing counts as no cache, so the configuration is fetched
        // again.
        if(ClientConfigObject.clientConf?.modules == null){
            compositeDisposable.add(
                getClientConfigurationUseCase.execute(
                    params = GetClientConfigurationUseCase.Params(getBaseUrl("/api/v1/client-configuration/"), getToken() != null))
                    .subscribe(
                        { data ->
                            enablePrivateSharingsLiveData.postValue(data.modules.resources.settings.allowPrivateResources) },
                        { Timber.e(it) }))
        } else {
            // Sets the value directly rather than posting it, so the flag is already present when
            // the first observer attaches. LiveData requires this call on the main thread.
            enablePrivateSharingsLiveData.value = ClientConfigObject.clientConf?.modules?.resources?.settings?.allowPrivateResources
        }
    }

    private fun getSelectedCommunity() {
        // The uuid may be null. orEmpty then passes an empty string as the uuid parameter.
        val communityUuid = getSelectedCommunityUuidUseCase.execute()
        compositeDisposable.add(
            getCommunityByUuidUseCase.execute(
                params = GetCommunityByUuidUseCase.Params(
                    getBaseUrl("/api/v1/communities/$communityUuid/"),
                    communityUuid.orEmpty()))
                .subscribe(
                    {
                        // Runs synchronously inside the success callback, and the result is posted
                        // rather than set because the callback thread is not fixed here.
                        val positionsCount = getFlowscapeDataUseCase.execute(GetFlowscapeDataUseCase.Params(it.auxiliaryData))
                        flowscapeLiveData.postValue(positionsCount)
                    },
                    {
                        Timber.e(it)
                    }))
    }

    private fun getToken() = getPrefsTokenUseCase.execute(null)

    /**
     * Turns a relative API path into a full URL string through toString on whatever the use case
     * returns.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }
}
