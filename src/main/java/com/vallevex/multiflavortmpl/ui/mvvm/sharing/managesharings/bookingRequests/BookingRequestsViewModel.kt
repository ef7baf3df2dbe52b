/*
 * Holds two booking lists and one booking update in LiveData as Resource values. onRefresh, which
 * init also calls, runs loadBookings once per status. Both loads use the same use case and path
 * and differ only in the status text and the LiveData they fill. Each Rx stream posts loading when
 * subscribed, then success, empty or error, and its disposable goes into compositeDisposable from
 * BaseViewModel. Every request path goes through getBaseUrl before use.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.UserBooking
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingRequestsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.PatchBookingUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import java.util.Locale
import javax.inject.Inject

/**
 * Bookings made on the current user's resources, pending and confirmed ones apart, and the
 * owner's answer to a request. Both lists load as soon as it is created.
 */
class BookingRequestsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val getBookingRequestsUseCase: GetBookingRequestsUseCase,
    private val patchBookingUseCase: PatchBookingUseCase
) : BaseViewModel(appCoroutineScope) {

    private val pendingBookingsLiveData = MutableLiveData<Resource<List<UserBookingExpanded>>>()
    private val confirmedBookingsLiveData = MutableLiveData<Resource<List<UserBookingExpanded>>>()
    private val patchedBookingLiveData = MutableLiveData<Resource<UserBooking>>()

    /**
     * This runs after the three LiveData fields above are initialised, because Kotlin runs
     * initialisers and init blocks in source order; placed higher, loadBookings would find them
     * null.
     */
    init {
        onRefresh()
    }

    fun pendingBookings(): LiveData<Resource<List<UserBookingExpanded>>> = pendingBookingsLiveData

    fun confirmedBookings(): LiveData<Resource<List<UserBookingExpanded>>> = confirmedBookingsLiveData

    fun patchedBooking(): LiveData<Resource<UserBooking>> = patchedBookingLiveData

    fun onRefresh() {
        loadBookings(SharingBookingStatus.PENDING, pendingBookingsLiveData)
        loadBookings(SharingBookingStatus.CONFIRMED, confirmedBookingsLiveData)
    }

    /**
     * Sets the status of the booking with bookingUuid, e.g. CONFIRMED to accept a request or
     * DECLINED to turn it down.
     */
    fun patchBooking(bookingUuid: String, status: SharingBookingStatus) {
        // For bookingUuid "abc" and CONFIRMED, the path given to getBaseUrl is
        // "/api/v1/bookings/abc/" and the status sent is "confirmed".
        compositeDisposable.add(
            patchBookingUseCase.execute(PatchBookingUseCase.Params(getBaseUrl("$BOOKINGS_URL$bookingUuid/"), status.toApiValue()))
                .doOnSubscribe { patchedBookingLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { booking -> patchedBookingLiveData.postValue(Resource.success(booking)) },
                    { error -> patchedBookingLiveData.postValue(Resource.error(error)) }
                )
        )
    }

    private fun loadBookings(
        status: SharingBookingStatus,
        liveData: MutableLiveData<Resource<List<UserBookingExpanded>>>
    ) {
        // The owner uuid is read again on every load, so a refresh uses the user who is current at
        // that moment.
        val params = GetBookingRequestsUseCase.Params(
            url = getBaseUrl(BOOKINGS_URL),
            status = status.toApiValue(),
            resourceOwner = getUserUuidUseCase.execute(null)
        )
        compositeDisposable.add(
            getBookingRequestsUseCase.execute(params)
                .doOnSubscribe { liveData.postValue(Resource.loading()) }
                .subscribe(
                    { result ->
                        val bookings: List<UserBookingExpanded> = result.data.orEmpty()
                        // Null data and an empty list both become Resource.empty, so observers
                        // never get a success with no bookings.
                        liveData.postValue(if (bookings.isEmpty()) Resource.empty() else Resource.success(bookings))
                    },
                    { error -> liveData.postValue(Resource.error(error)) }
                )
        )
    }

    private fun SharingBookingStatus.toApiValue() = name.lowercase(Locale.ROOT)

    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

    companion object {
        private const val BOOKINGS_URL = "/api/v1/bookings/"
    }
}
