/*
 * Backs a guest detail screen. It shows a guest passed in directly or fetched by UUID from a
 * guests endpoint, and can resend that guest's invitation or delete the guest. Each remote action
 * builds its URL with getBaseUrl, adds its Rx subscription to the inherited compositeDisposable,
 * and posts loading, then success or error, into its own Resource LiveData. Every guest that is
 * shown, whichever way it arrived, passes through processGuest. That method decides whether a day
 * pass can be cancelled before it publishes the guest.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.DeleteGuestUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestUseCase
import com.vallevex.multiflavortmpl.domain.interactor.guests.ResendGuestInvitationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.DateUtils

import javax.inject.Inject

class GuestsDetailViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getCommunityTitleUseCase: GetCommunityTitleUseCase,
    private var getGuestUseCase: GetGuestUseCase,
    private val resendGuestInvitationUseCase: ResendGuestInvitationUseCase,
    private val deleteGuestUseCase: DeleteGuestUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val parseLocalDateInUtcUseCase: ParseLocalDateInUtcUseCase,
    private val getIsPastDateTimeUseCase: GetIsPastDateTimeUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    companion object {

        /**
         * Added after the guest UUID, giving for example base + "/api/v1/guests/" + "abc" +
         * "/resend-invitation/".
         */
        private const val GUESTS_RESEND_SUFFIX = "/resend-invitation/"
    }

    private val communityNameLive = MutableLiveData<String>()
    /**
     * Unlike the Resource fields, processGuest assigns this through value rather than postValue,
     * so it is updated synchronously on the calling thread.
     */
    private val _canCancelDayPass = MutableLiveData<Boolean>()
    val canCancelDayPass: LiveData<Boolean>
        get() = _canCancelDayPass

    private val guestLiveData = MutableLiveData<Resource<Guest>>()
    private val resendGuestLiveData = MutableLiveData<Resource<Unit>>()
    private val deleteGuestLiveData = MutableLiveData<Resource<Unit>>()

    fun communityTitle(): LiveData<String> {

        return communityNameLive
    }

    fun guest(): LiveData<Resource<Guest>> = guestLiveData

    fun resendGuest(): LiveData<Resource<Unit>> = resendGuestLiveData

    fun guestDeleted(): LiveData<Resource<Unit>> = deleteGuestLiveData

    /**
     * Ignores repeated taps while a delete is still loading. When no delete has run yet the value
     * is null, the comparison is true, and the delete goes ahead.
     */
    fun setDialogOnDeleteBtnClick(uuid: String?) {

        val deleteSubscriptionLiveDataValue = deleteGuestLiveData.value
        if (deleteSubscriptionLiveDataValue?.status != ResourceState.LOADING) {
            deleteGuest(uuid)
        }
    }

    fun getCommunityTitle() {

        communityNameLive.value = getCommunityTitleUseCase.execute()
    }

    /**
     * A guest handed in by the caller skips the network call. Only when it is null is the UUID
     * used to fetch the guest.
     */
    fun getGuest(
        guest: Guest?,
        guestUuid: String?
    ) {
        if (guest != null) {
            processGuest(guest)
        } else {
            getGuest(guestUuid)
        }
    }

    fun resendGuest(
        guest: Guest?
    ) {
        // With a null guest nothing is posted, so observers of resendGuest see no state change.
        if (guest != null) {
            val detailUrl = getBaseUrl("/api/v1/guests/") +
                    guest.uuid +
                    GUESTS_RESEND_SUFFIX
            // The activation and expiry strings are parsed with the standard date-time format and
            // converted to UTC before being sent with the email and comments.
            val params = ResendGuestInvitationUseCase.Params(
                detailUrl,
                guest.email,
                parseLocalDateInUtcUseCase.execute(
                    ParseLocalDateInUtcUseCase.Params(
                        guest.activates,
                        DateUtils.STANDARD_DATE_TIME_FORMAT
                    )
                ),
                parseLocalDateInUtcUseCase.execute(
                    ParseLocalDateInUtcUseCase.Params(
                        guest.expires,
                        DateUtils.STANDARD_DATE_TIME_FORMAT
                    )
                ),
                guest.comments
            )

            // doOnSubscribe posts loading when the request is subscribed. Success or failure then
            // replaces it, so the UI can show progress in between.
            compositeDisposable.add(
                resendGuestInvitationUseCase.execute(params)
                    .doOnSubscribe {
                        resendGuestLiveData.postValue(Resource.loading())
                    }.subscribe(
                        {
                            resendGuestLiveData.postValue(Resource.success(Unit))
                        },
                        { error ->
                            resendGuestLiveData.postValue(Resource.error(error))
                        }
                    )
            )
        }
    }

    private fun getGuest(guestUuid: String?) {

        // Detail URL for a UUID "abc": base + "/api/v1/guests/abc/". The delete request in
        // deleteGuest uses the same URL.
        val detailUrl = getBaseUrl("/api/v1/guests/") + guestUuid + "/"
        compositeDisposable.add(
            getGuestUseCase.execute(
                GetGuestUseCase.Params(detailUrl)
            )
                .doOnSubscribe {
                    // On success the guest is not posted directly. processGuest computes
                    // canCancelDayPass first and then posts the success.
                    guestLiveData.postValue(Resource.loading())
                }.subscribe(
                    { guest ->
                        processGuest(guest)
                    },
                    { error ->
                        guestLiveData.postValue(Resource.error(error))
                    }
                )
        )
    }

    private fun deleteGuest(guestUuid: String?) {

        // Delete success carries Unit, so observers learn only that the guest is gone, not any
        // returned data.
        val detailUrl = getBaseUrl("/api/v1/guests/") + guestUuid + "/"
        compositeDisposable.add(
            deleteGuestUseCase.execute(
                DeleteGuestUseCase.Params(detailUrl)
            )
                .doOnSubscribe {
                    deleteGuestLiveData.postValue(Resource.loading())
                }.subscribe(
                    {
                        deleteGuestLiveData.postValue(Resource.success(Unit))
                    },
                    { error ->
                        deleteGuestLiveData.postValue(Resource.error(error))
                    }
                )
        )
    }

    /**
     * Shared by both load paths, so canCancelDayPass is always updated before the guest success is
     * posted.
     */
    private fun processGuest(guest: Guest) {

        // Guests coming from an order can no longer be cancelled once their activation time has passed
        val isPastDateTime: Boolean = when (guest.sourceType) {
            // For an ORDER guest, the activation time in activatesLong is checked against now.
            // Every other source type counts as not past, so it stays cancellable.
            Guest.SourceType.ORDER ->
                getIsPastDateTimeUseCase.execute(
                    GetIsPastDateTimeUseCase.Params(
                        guest.activatesLong
                    )
                )
            else -> false
        }

        // Example: an ORDER guest whose activation time has passed yields true here, so
        // canCancelDayPass becomes false.
        _canCancelDayPass.value = !isPastDateTime

        guestLiveData.postValue(Resource.success(guest))
    }

    /**
     * The use case prefixes the relative path with the configured base URL. Its result is turned
     * into a String with toString, which the callers then concatenate.
     */
    private fun getBaseUrl(url: String): String {

        return getBaseUrlUseCase.execute(
            GetBaseUrlUseCase.Params(url)
        ).toString()
    }
}
