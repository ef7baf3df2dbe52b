/*
 * Backs a guests screen with two guest lists (host and order), an invite-permission flag and a
 * day-pass availability flag, each exposed as read-only LiveData. Guest lists and day-pass
 * products are fetched through Rx use cases, and every request posts loading and then success,
 * empty or error into its own LiveData. Availability combines the day-pass product count, the
 * first product's stock-record count and the guests-module active flag. It is recomputed when
 * either the configuration or the products arrive, so the two fetches may finish in any order.
 * Click handlers only set boolean LiveData for the view to observe.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.daypass.GetDayPassTabEnabled
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceProductsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The use cases resolve URLs, read the stored token and run the requests; appCoroutineScope is
 * only handed to BaseViewModel.
 */
class GuestsListViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getGuestsUseCase: GetGuestsUseCase,
    private val getMarketplaceProductsUseCase: GetMarketplaceProductsUseCase,
    private val getDayPassTabEnabled: GetDayPassTabEnabled,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope) {

    companion object {
        /**
         * Resolved against the base URL by getBaseUrl, while DAY_PASS_PRODUCT_URL goes through the
         * e-commerce URL use case instead.
         */
        const val GUESTS_URL = "/api/v1/guests/"
        const val DAY_PASS_PRODUCT_URL = "proxy/core/products/day-pass/"
    }

    /**
     * Starts at zero and changes only when a non-empty product list arrives, so availability
     * computed before that sees zero products.
     */
    private var dayPassProductsCount = 0
    /**
     * Taken from the first product only, whatever the number of products.
     */
    private var stockRecordsCount = 0

    private val allowInvitingGuestsLive = MutableLiveData<Boolean>()
    private val dayPassProductLiveData = MutableLiveData<Resource<List<MarketPlace.Product>>>()
    private val dayPassIsAvailableLiveData = MutableLiveData<Boolean>()

    private val hostGuestsLiveData = MutableLiveData<Resource<List<Guest>>>()
    private val orderGuestsLiveData = MutableLiveData<Resource<List<Guest>>>()

    private val openBottomDialogLive = MutableLiveData<Boolean>()
    private val inviteGuestClickLive = MutableLiveData<Boolean>()
    private val buyDayPassClickLive = MutableLiveData<Boolean>()

    fun onRefreshHostGuests() {
        getHostGuests()
    }

    fun onRefreshOrderGuests() {
        getOrderGuests()
    }

    /**
     * The upcast keeps the mutable object but stops observers from posting into it.
     */
    fun hostGuests() = hostGuestsLiveData as LiveData<Resource<List<Guest>>>

    fun orderGuests() = orderGuestsLiveData as LiveData<Resource<List<Guest>>>

    fun dayPasEnabled() = dayPassIsAvailableLiveData as LiveData<Boolean>

    fun dayPassProducts() =
        dayPassProductLiveData as LiveData<Resource<List<MarketPlace.Product>>>

    /**
     * Uses setValue, so this must be called on the main thread, as LiveData requires.
     */
    fun onClickInviteGuest() {
        inviteGuestClickLive.value = true
    }

    fun onClickBuyDayPass() {
        buyDayPassClickLive.value = true
    }

    fun onOpenBottomDialog() = openBottomDialogLive as LiveData<Boolean>

    fun inviteGuestClick() = inviteGuestClickLive as LiveData<Boolean>
    fun buyDayPassClick() = buyDayPassClickLive as LiveData<Boolean>

    fun allowGuestInvitation() =
        allowInvitingGuestsLive as LiveData<Boolean>

    fun getClientConfiguration() {
        // A cached configuration with modules skips the network request entirely.
        val clientConf = ClientConfigObject.clientConf?.modules
        if (clientConf == null) {
            compositeDisposable +=
                getClientConfigurationUseCase
                    .execute(
                        GetClientConfigurationUseCase.Params(
                            getBaseUrl("/api/v1/client-configuration/"),
                            getToken() != null
                        )
                    )
                    .subscribe({
                        // Stored in the shared cache first, so later calls take the else branch
                        // and emitDayPassAvailable can fall back to this cache while the posted
                        // flag below is still pending.
                        ClientConfigObject.set(it)
                        allowInvitingGuestsLive.postValue(it.modules.guests.isActive)
                        // Recomputed here because products may already have arrived before the
                        // configuration did.
                        emitDayPassAvailable()
                    }, {
                        Timber.e(it, "Error when fetching client configuration.")
                    })
        } else {
            // Set synchronously; `== true` turns a missing guests module or flag into false.
            // Availability is not recomputed on this path.
            allowInvitingGuestsLive.value =
                ClientConfigObject.clientConf?.modules?.guests?.isActive == true
        }
    }

    fun getDayPassProduct() {
        compositeDisposable += getMarketplaceProductsUseCase
            .execute(
                GetMarketplaceProductsUseCase.Params(
                    getECommerceUrl(DAY_PASS_PRODUCT_URL)
                )
            )
            .doOnSubscribe { dayPassProductLiveData.postValue(Resource.loading()) }
            .subscribe({ result ->
                if (result.data == null || result.data == emptyList<MarketPlace.Product>()) {
                    // On an empty or null list the counts keep their previous values, zero on a
                    // first call, and dayPassProductLiveData is left in the loading state.
                    emitDayPassAvailable()
                    Timber.e("Error: Empty or null list of day pass product.")
                } else {
                    dayPassProductLiveData.postValue(Resource.success(result.data))
                    dayPassProductsCount = (result.data as List<MarketPlace.Product>).size
                    // For example, two products whose first has three stock records give counts of
                    // 2 and 3.
                    stockRecordsCount = (result.data as List<MarketPlace.Product>)[0].stockRecords.size
                    emitDayPassAvailable()
                }
            },
                {
                    // On failure availability is not recomputed, so it keeps whatever was last
                    // posted.
                    dayPassProductLiveData.postValue(Resource.error(it))
                    Timber.e(it, "Error when fetching day pass product.")
                })
    }

    fun getHostGuests() {
        getGuests("host", hostGuestsLiveData)
    }

    fun getOrderGuests() {
        getGuests("order", orderGuestsLiveData)
    }

    fun openBottomDialog() {
        openBottomDialogLive.postValue(true)
    }

    /**
     * Shared by the host and order lists; sourceType selects which list the server returns, and
     * the other parameters are left null or false.
     */
    private fun getGuests(
        sourceType: String,
        liveData: MutableLiveData<Resource<List<Guest>>>
    ) {
        val url = getBaseUrl(GUESTS_URL)
        compositeDisposable +=
            getGuestsUseCase.execute(
                GetGuestsUseCase.Params(
                    url,
                    null,
                    null,
                    sourceType,
                    null,
                    false
                )
            )
                .doOnSubscribe { liveData.postValue(Resource.loading()) }
                .subscribe({
                    // An empty list becomes Resource.empty rather than a successful empty result,
                    // so the view can tell the two states apart.
                    if (it.data == null || it.data == emptyList<Guest>()) {
                        liveData.postValue(Resource.empty())
                    } else {
                        liveData.postValue(Resource.success(it.data))
                    }
                },
                    {
                        liveData.postValue(Resource.error(it))
                    })
    }

    /**
     * Reads the current invite flag, falling back to the cached configuration; it stays null until
     * getClientConfiguration has delivered, which emits availability again when it does.
     */
    private fun emitDayPassAvailable() {
        // Uses postValue because it is called from Rx subscribe callbacks as well as from other
        // paths.
        dayPassIsAvailableLiveData.postValue(
            getDayPassTabEnabled.execute(
                GetDayPassTabEnabled.Params(
                    dayPassProductsCount,
                    stockRecordsCount,
                    allowInvitingGuestsLive.value
                        ?: ClientConfigObject.clientConf?.modules?.guests?.isActive
                )
            )
        )
    }

    /**
     * Only checked for presence, to tell the configuration request whether a stored token exists.
     */
    private fun getToken(): Token? = getPrefsTokenUseCase.execute(null)

    private fun getBaseUrl(url: String): String {
        // The use case result is turned into a string with toString before being passed on as a
        // URL.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    private fun getECommerceUrl(url: String): String {
        return getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()
    }

}

/** `compositeDisposable += subscription` adds the subscription, so clearing the view model disposes it. */
private operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
