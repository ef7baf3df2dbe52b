/*
 * Loads one booking of a shared resource and exposes it, the toolbar title and the status label
 * resource as LiveData. `getResourceBooking` builds the request URL from the base URL and both
 * UUIDs, then subscribes to the use case. It posts loading, then success or error, into
 * `bookings`, and on success also sets the title from the resource name. `getStringResForStatus`
 * maps a status to a string resource synchronously and sets it in one step. Subscriptions are
 * added to the base class's `compositeDisposable`.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

class ResourceBookingsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getSharingBookingExpandedUseCase: GetSharingBookingExpandedUseCase,
    private val bookingVisibleStatusUseCase: BookingVisibleStatusUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope),
    LifecycleObserver {

    companion object {
        private const val SHARING_URL: String = "/api/v1/resources/"

        private const val BOOKINGS_URL_SUFFIX: String = "/resources-bookings/"
    }

    /**
     * Mutable backing fields. Observers see them only through the read-only `LiveData` getters
     * below.
     */
    private val _bookings: MutableLiveData<Resource<SharingBookingExpanded>> =
            MutableLiveData()
    private val _toolBarTitle: MutableLiveData<String> =
            MutableLiveData()
    private val _bookingStatusStringRes: MutableLiveData<Pair<SharingBookingStatus, Int>> =
            MutableLiveData()

    val toolBarTitle: LiveData<String> get() = _toolBarTitle

    val bookings: LiveData<Resource<SharingBookingExpanded>> get() = _bookings

    val bookingStatusStringRes: LiveData<Pair<SharingBookingStatus, Int>>
        get() = _bookingStatusStringRes

    fun getStringResForStatus(status: SharingBookingStatus) {
        // Uses `setValue`, so callers must be on the main thread; the fragment calls this from
        // `updateUI`. The status is paired with its resource id so the observer gets both values
        // together.
        _bookingStatusStringRes.value = Pair(
                first = status,
                second = bookingVisibleStatusUseCase
                        .execute(BookingVisibleStatusUseCase.Params(status))
        )
    }

    /**
     * Worked example: sharing UUID `a1` and booking UUID `b2` give
     * getBaseUrl("/api/v1/resources/") + "a1/resources-bookings/b2/". Null UUIDs are concatenated
     * unchanged.
     */
    fun getResourceBooking(sharingUuid: String?, bookingUuid: String?) {
        val url =
                getBaseUrl(SHARING_URL) + sharingUuid + BOOKINGS_URL_SUFFIX + bookingUuid + "/"

        compositeDisposable.add(getSharingBookingExpandedUseCase
                .execute(GetSharingBookingExpandedUseCase.Params(url))
                .doOnSubscribe { _bookings.postValue(Resource.loading()) }
                .subscribe(
                        {
                            // `postValue` lets the result be emitted from whatever thread the use
                            // case delivers on. A missing resource posts a null title.
                            _toolBarTitle.postValue(it?.resource?.name)

                            _bookings.postValue(Resource.success(it))
                        },
                        {
                            // Errors reach only `bookings`, so the toolbar title keeps its
                            // previous value.
                            _bookings.postValue(Resource.error(it))
                        }
                )
        )
    }

    /**
     * The relative path is passed to the use case, and the result is converted with `toString()`.
     */
    private fun getBaseUrl(url: String): String =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url = url)).toString()
}
