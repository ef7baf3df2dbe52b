/*
 * Loads the user's bookings as Resource states in one LiveData that the screen observes. Creation
 * and onRefresh both run the first-page request, which posts loading and then empty, success or
 * error. getPaginatedBookings fetches a further page by its URL and posts it as another success,
 * with no loading state first. Each post replaces the previous value, so the observer gets pages
 * one at a time, not a merged list. Subscriptions are added to the base class's
 * compositeDisposable.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetPaginatedBookingsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

import timber.log.Timber

class MyBookingsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getBookingsUseCase: GetBookingsUseCase,
    private val getPaginatedBookingsUseCase: GetPaginatedBookingsUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Private mutable source; callers see it only through the read-only bookings().
     */
    private val bookingsLiveData =
        MutableLiveData<Resource<PaginatedList<UserBookingExpanded>>>()

    init {
        // Starts the load during construction, before any observer attaches; LiveData keeps the
        // latest state and delivers it on subscribe.
        getMyBookings()
    }

    fun onRefresh() {
        getMyBookings()
    }

    fun bookings(): LiveData<Resource<PaginatedList<UserBookingExpanded>>> = bookingsLiveData

    fun getPaginatedBookings(nextPage: String?) {
        // A null URL makes this call a no-op.
        nextPage?.let { url ->
            compositeDisposable.add(
                getPaginatedBookingsUseCase.execute(GetPaginatedBookingsUseCase.Params(url))
                    .doOnSubscribe { }
                    .subscribe(
                        { result ->
                            result.data?.takeIf { dataList ->
                                dataList != emptyList<UserBookingExpanded>()
                            } ?: run {
                                // An empty or null page posts nothing, so the observer keeps its
                                // last state and only the log records it.
                                Timber.e(
                                    "Pagination Url has returned a null or empty result response. Url: %s",
                                    nextPage
                                )
                                return@subscribe
                            }
                            // postValue is used throughout because it may be called from any
                            // thread, unlike setValue.
                            bookingsLiveData.postValue(Resource.success(result))
                        },
                        { error ->
                            bookingsLiveData.postValue(Resource.error(error))
                        }
                    )
            )
        }
    }

    private fun getMyBookings() {
        compositeDisposable.add(
            getBookingsUseCase.execute(GetBookingsUseCase.Params(getBaseUrl(USER_BOOKING_URL)))
                .doOnSubscribe { bookingsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { result ->
                        result.data?.takeIf { data -> data != emptyList<UserBookingExpanded>() } ?: run {
                            // Null or empty data on the first page becomes the empty state instead
                            // of a success with no items.
                            bookingsLiveData.postValue(Resource.empty())
                            return@subscribe
                        }
                        bookingsLiveData.postValue(Resource.success(result))
                    },
                    { error ->
                        bookingsLiveData.postValue(Resource.error(error))
                    }
                )
        )
    }

    /**
     * Passes the relative path to the use case and uses the string form of its result as the
     * request URL.
     */
    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(
        GetBaseUrlUseCase.Params(
            url
        )
    ).toString()

    companion object {
        const val USER_BOOKING_URL = "/api/v1/bookings/"
    }
}
