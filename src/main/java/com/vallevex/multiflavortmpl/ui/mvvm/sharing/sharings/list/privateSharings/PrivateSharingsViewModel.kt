/*
 * Loads the private sharings as a paginated list and publishes every state (loading, empty,
 * success, error) through one LiveData that privateSharings() exposes read-only. The first page is
 * fetched on construction and again on each refresh. Later pages are fetched from the next-page
 * URL and posted into the same LiveData as a success holding only that page, not a merged list.
 * All subscriptions go into the compositeDisposable inherited from BaseViewModel.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPaginatedSharingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPrivateSharingsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import javax.inject.Inject
import timber.log.Timber

class PrivateSharingsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getPrivateSharingsUseCase: GetPrivateSharingsUseCase,
    private val getPaginatedSharingsUseCase: GetPaginatedSharingsUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
) : BaseViewModel(appCoroutineScope) {

    companion object {
        /**
         * Relative path that getBaseUrl turns into the first-page request URL.
         */
        private const val SHARINGS_URL = "/api/v1/resources/"
    }

    /**
     * Written by both the first-page load and pagination; postValue lets results arrive from any
     * thread.
     */
    private val privateSharingsLiveData: MutableLiveData<Resource<PaginatedList<Sharing>>> = MutableLiveData()

    init {
        // Fetching starts at construction, so an observer that attaches later still receives the
        // last posted state.
        getPrivateSharings()
    }

    fun onRefresh() {
        getPrivateSharings()
    }

    /**
     * A null sharing logs nothing; otherwise the event carries the sharing's name and the fixed
     * label "Action".
     */
    fun logAnalyticsEvent(sharing: Sharing?) {
        sharing?.let {
            logAnalyticsEventUseCase.execute(LogAnalyticsEventUseCase.Params(it.name, "Action"))
        }
    }

    fun getPaginatedPrivateSharings(nextPage: String?) {
        // A null nextPage means no further page, so the call does nothing.
        nextPage?.let { url ->
            compositeDisposable.add(getPaginatedSharingsUseCase.execute(
                GetPaginatedSharingsUseCase.Params(url))
                .doOnSubscribe {
                }
                .subscribe({ paginatedList ->
                    val sharings = paginatedList.data
                    // The equality check compares contents, so any list with zero elements counts
                    // as empty, just like null.
                    if (sharings == null || sharings == emptyList<Sharing>()) {
                        // No empty state is posted here, so what is already on screen stays
                        // unchanged.
                        Timber.e("Pagination Url has returned a null or empty result response. Url: %s", url)
                    } else {
                        // Only this page is posted; the observer decides whether it is appended to
                        // the rows already shown.
                        privateSharingsLiveData.postValue(Resource.success(paginatedList))
                    }
                }, {
                    privateSharingsLiveData.postValue(Resource.error(it))
                }))
        }
    }

    /**
     * We retrieve private Sharings through the backend API
     */
    fun getPrivateSharings() {
        // Added so the request is disposed together with the view model's other subscriptions.
        compositeDisposable.add(
            getPrivateSharingsUseCase.execute(
                GetPrivateSharingsUseCase.Params(getBaseUrl(SHARINGS_URL)))
                .doOnSubscribe { privateSharingsLiveData.postValue(Resource.Companion.loading()) }
                .subscribe({ paginatedList ->
                    val sharings = paginatedList.data
                    if (sharings == null || sharings == emptyList<Sharing>()) {
                        // An empty first page becomes a distinct empty state rather than a success
                        // with no items.
                        privateSharingsLiveData.postValue(Resource.Companion.empty())
                    } else {
                        privateSharingsLiveData.postValue(Resource.Companion.success(paginatedList))
                    }
                }, {
                    // The failure is passed on as the error state's payload.
                    privateSharingsLiveData.postValue(Resource.Companion.error(it))
                }))
    }

    /**
     * Observers get a read-only view; only this class posts values.
     */
    fun privateSharings(): LiveData<Resource<PaginatedList<Sharing>>> = privateSharingsLiveData

    /**
     * The use case result is turned into the URL string with toString().
     */
    private fun getBaseUrl(url: String): String =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

}
