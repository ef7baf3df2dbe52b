/*
 * Loads one expanded booking by sharing and booking uuid, deletes a booking by uuid, and maps a
 * status to a resource id through BookingVisibleStatusUseCase. Each call pushes its result into
 * its own LiveData. The load and the delete are Rx streams whose disposables go into
 * compositeDisposable, and each posts loading, then success or error. Nothing loads on creation,
 * so the screen must call getBookingOwnSharing itself.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.DeleteBookingUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import javax.inject.Inject

/**
 * One booking made on a sharing of the current user: loads it, names the toolbar after its
 * resource, maps its status to a display string and cancels it.
 */
class MySharingBookingDetailViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getSharingBookingExpandedUseCase: GetSharingBookingExpandedUseCase,
    private val deleteBookingUseCase: DeleteBookingUseCase,
    private val bookingVisibleStatusUseCase: BookingVisibleStatusUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope) {

    private val bookingLiveData = MutableLiveData<Resource<SharingBookingExpanded>>()
    private val deleteBookingLiveData = MutableLiveData<Resource<Any>>()
    private val toolBarTitleLiveData = MutableLiveData<String>()
    /**
     * The status goes out beside its Int so observers know which status the value was computed
     * for; a null status stays null.
     */
    private val bookingStatusStringResLiveData = MutableLiveData<Pair<SharingBookingStatus?, Int>>()

    fun booking(): LiveData<Resource<SharingBookingExpanded>> = bookingLiveData

    fun deleteBooking(): LiveData<Resource<Any>> = deleteBookingLiveData

    fun toolBarTitle(): LiveData<String> = toolBarTitleLiveData

    fun getBookingStatusStringRes(): LiveData<Pair<SharingBookingStatus?, Int>> = bookingStatusStringResLiveData

    /**
     * Loads the booking bookingUuid of the sharing sharingUuid.
     */
    fun getBookingOwnSharing(sharingUuid: String?, bookingUuid: String?) {
        // Only the prefix passes through getBaseUrl, and the uuids are appended afterwards; for
        // "s1" and "b1" the tail is "s1/resources-bookings/b1/". A null uuid is written into the
        // text as null.
        val url = getBaseUrl(SHARING_URL) + sharingUuid + BOOKINGS_URL_SUFFIX + bookingUuid + "/"
        compositeDisposable.add(
            getSharingBookingExpandedUseCase.execute(GetSharingBookingExpandedUseCase.Params(url))
                .doOnSubscribe { bookingLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { booking ->
                        toolBarTitleLiveData.postValue(booking.resource.name)
                        bookingLiveData.postValue(Resource.success(booking))
                    },
                    { error -> bookingLiveData.postValue(Resource.error(error)) }
                )
        )
    }

    /**
     * Must be called on the main thread; observers get the status with its string resource at once.
     */
    fun getStringResForStatus(status: SharingBookingStatus?) {
        // For a null status the use case receives null instead of Params, and its result is still
        // published together with the null.
        bookingStatusStringResLiveData.value = Pair(
            status,
            bookingVisibleStatusUseCase.execute(status?.let { BookingVisibleStatusUseCase.Params(it) })
        )
    }

    /**
     * Cancels the booking bookingUuid; the outcome is posted to deleteBooking().
     */
    fun deleteBooking(bookingUuid: String?) {
        // The path is "/api/v1/bookings/" plus the uuid and a slash. On success the data is an
        // empty string, so observers should act on the status alone.
        compositeDisposable.add(
            deleteBookingUseCase.execute(DeleteBookingUseCase.Params(getBaseUrl(BOOKING_URL) + bookingUuid + "/"))
                .doOnSubscribe { deleteBookingLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { deleteBookingLiveData.postValue(Resource.success("")) },
                    { error -> deleteBookingLiveData.postValue(Resource.error(error)) }
                )
        )
    }

    /**
     * Returns the use case result as a string; every URL in this class begins with it.
     */
    private fun getBaseUrl(url: String): String =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url = url)).toString()

    companion object {
        private const val SHARING_URL = "/api/v1/resources/"
        private const val BOOKINGS_URL_SUFFIX = "/resources-bookings/"
        private const val BOOKING_URL = "/api/v1/bookings/"
    }
}
