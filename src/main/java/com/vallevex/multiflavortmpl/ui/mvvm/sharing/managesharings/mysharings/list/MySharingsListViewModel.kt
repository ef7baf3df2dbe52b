/*
 * Backs a screen that lists the current user's private sharings, each paired with counts of its
 * confirmed and pending bookings, and also loads and patches the user's own profile and handles
 * cropped images. Lifecycle resume and manual refresh both start the sharings load. That load
 * fetches one page of sharings, runs two booking queries per sharing and collects everything into
 * one list, posted as loading, empty, success or error. The user fetch keeps its own disposable,
 * which is replaced on each call and released on destroy. Patch and sharings subscriptions go into
 * compositeDisposable. Cropped images are compressed in a coroutine and reported as one-shot
 * events.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetSharingBookingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPrivateSharingsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.adapter.DataItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.compressImageFile
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import timber.log.Timber

class MySharingsListViewModel @AssistedInject
    constructor(
            @Assisted private val savedStateHandle: SavedStateHandle,
            application: Application,
            appCoroutineScope: AppCoroutineScope,
            private var getBaseUrlUseCase: GetBaseUrlUseCase,
            private var getUserUuidUseCase: GetUserUuidUseCase,
            private var getUserUseCase: GetUserUseCase,
            private val patchUserMeParamsUseCase: PatchUserMeParamsUseCase,
            private val getPrivateSharingsUseCase: GetPrivateSharingsUseCase,
            private val getSharingBookingsUseCase: GetSharingBookingsUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    // Dagger assisted injection: the caller supplies only the SavedStateHandle, and every other
    // constructor argument comes from the graph.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MySharingsListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): MySharingsListViewModel
    }

    companion object {
        /**
         * Relative path that getBaseUrl prefixes. A sharing's bookings URL is this path, then the
         * sharing uuid, then BOOKINGS_URL_SUFFIX, giving the form
         * /api/v1/resources/<uuid>/resources-bookings/.
         */
        private const val SHARINGS_URL = "/api/v1/resources/"
        private const val BOOKINGS_URL_SUFFIX = "/resources-bookings/"
    }

    private val mySharingsLiveData = MutableLiveData<Resource<List<DataItem>>>()
    fun mySharings(): LiveData<Resource<List<DataItem>>> = mySharingsLiveData

    private val userMeLive = MutableLiveData<User>()
    // Each call wraps the source in a new distinct LiveData, so observers skip a repeated equal
    // User only if they keep observing the instance this call returned.
    fun userMe(): LiveData<User> = userMeLive.distinctUntilChanged()

    // Results are wrapped in Event so a consumer can handle each loading, success or error result
    // once, even after a configuration change re-delivers it.
    private val userMeUpdateLiveData = MutableLiveData<Event<Resource<Unit>>>()
    fun userMeUpdate(): LiveData<Event<Resource<Unit>>> = userMeUpdateLiveData

    private var userGetDisposable : Disposable? = null
    private var userPatchDisposable : Disposable? = null

    private val _errorImage = MutableLiveData<Event<Int>>()
    val errorImage: LiveData<Event<Int>>
        get() = _errorImage
    private val _imagePath = MutableLiveData<Event<String>>()
    val imagePath: LiveData<Event<String>>
        get() = _imagePath

    // Runs only while the screen registers this ViewModel as a lifecycle observer. Every resume
    // adds a fresh load to compositeDisposable.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        getMySharings()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        userGetDisposable?.dispose()
        userPatchDisposable?.dispose()
    }

    fun onRefresh() {
        getMySharings()
    }

    fun getUserMe() {
        // Disposing the previous request first lets only the latest response reach userMeLive.
        userGetDisposable?.dispose()
        userGetDisposable = getUserUseCase.execute(
                GetUserUseCase.Params(
                        url = getBaseUrl("/api/v1/auth/me/")
                )
        )
        .subscribe { callback: Resource<User> ->
            when (callback.status) {
                ResourceState.SUCCESS -> userMeLive.postValue(callback.data)
                // Errors are only logged, so observers keep the last user they received.
                ResourceState.ERROR -> Timber.e(callback.throwable, "Error getting user me.")
                else -> {
                }
            }
        }
    }

    fun patchUserMe(validPhoneOrNull: String?) {
        // A null phone returns at once, with no request and no update posted.
        val phone = validPhoneOrNull ?: return
        userPatchDisposable?.dispose()
        compositeDisposable.add(
                patchUserMeParamsUseCase.execute(
                        PatchUserMeParamsUseCase.Params(
                                url = getBaseUrl("/api/v1/auth/me/"),
                                phone = phone
                        )
                ).doOnSubscribe {
                    // Loading is posted when the request is subscribed, before any network result
                    // arrives.
                    userMeUpdateLiveData.postValue(Event(Resource.loading()))
                }
                        .subscribe({
                            userMeUpdateLiveData.postValue(Event(Resource.success(Unit)))
                        }) { throwable ->
                            userMeUpdateLiveData.postValue(Event(Resource.error(throwable)))
                        }
        )
    }

    fun onCropImageResult(result: CropImageView.CropResult, windowWidth: Int, windowHeight: Int) {
        when {
            result.isSuccessful -> {
                val resultUri = result.uriContent
                handleCropImage(
                        uriFilePath = result.getUriFilePath(getApplication()).toString(),
                        windowWidth = windowWidth,
                        windowHeight = windowHeight
                )
            }
            // A cancelled crop is only logged and raises no error event.
            result is CropImage.CancelledResult -> Timber.d("cropping image was cancelled by the user")
            else -> {
                Timber.e("Error that failed the loading/cropping: ${result.error}")
                // This uses the value setter rather than postValue, so onCropImageResult has to be
                // called on the main thread.
                _errorImage.value = Event(R.string.tmpl_error_upload_image_unsuccessful)
            }
        }
    }

    private fun handleCropImage(uriFilePath: String, windowWidth: Int, windowHeight: Int) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a compression still
        // running at that point never posts a path.
        viewModelScope.launch {
            val imageUrl = compressImageFile(
                    getApplication<Application>(),
                    windowWidth = windowWidth,
                    windowHeight = windowHeight,
                    path = uriFilePath)
            // A blank path from compressImageFile is treated as a failure. It is only logged and
            // emits no errorImage event.
            if (imageUrl.isNotBlank()) {
                _imagePath.value = Event(imageUrl)
            } else {
                Timber.e("Blank imageUrl.")
            }
        }
    }

    private fun getMySharings() {
        // Pipeline: one page of up to 50 sharings, then one DataItem per sharing with its booking
        // counts, then a single list. If any booking request fails, the error branch runs and no
        // partial list is posted.
        compositeDisposable.add(
                getPrivateSharingsUseCase.execute(
                        // url, ordering, status, user uuid, page, page size
                        GetPrivateSharingsUseCase.Params(
                                getBaseUrl(SHARINGS_URL),
                                "name",
                                "private",
                                getUserUuid(),
                                1,
                                50
                        )
                ).flatMap {
                    // Turns the page's list into one emission per sharing so that booking requests
                    // can run for each one.
                    Observable.fromIterable(it.data).toFlowable(BackpressureStrategy.LATEST)
                }.concatMapEager {
                    // concatMapEager subscribes to every sharing's booking requests at once but
                    // emits results in source order. The list therefore keeps the server's name
                    // ordering.
                    getSharingsFlowableWithBookingRequests(it)
                }.toList()
                        .doOnSubscribe {
                            // toList emits only after all sharings finish, so observers see
                            // loading until the whole list is ready.
                            mySharingsLiveData.postValue(Resource.loading())
                        }.subscribe({ sharings ->
                            if (sharings.isEmpty()) {
                                // A page with no sharings shows as empty rather than as a success
                                // with an empty list.
                                mySharingsLiveData.postValue(Resource.empty())
                            } else {
                                mySharingsLiveData.postValue(Resource.success(sharings))
                            }
                        })
                        { throwable ->
                            mySharingsLiveData.postValue(Resource.error(throwable))
                        }
        )
    }

    // Zip pairs the first emission of the confirmed query with the first of the pending query.
    // Both ask for page 1 with size 50, so each count is the size of that returned page and not a
    // grand total. A null data list counts as 0. For example, 3 confirmed and 0 pending give
    // DataItem(sharing, activeBookings = 3, pendingBookings = 0).
    private fun getSharingsFlowableWithBookingRequests(
            sharing: Sharing
    ): Flowable<DataItem> {
        // Zips the sharing's confirmed and pending, non-expired bookings into their counts
        return Flowable.zip(getSharingBookingsUseCase.execute(
                GetSharingBookingsUseCase.Params(
                        getBaseUrl(SHARINGS_URL) + sharing.uuid + BOOKINGS_URL_SUFFIX,
                        null,
                        null,
                        "confirmed",
                        "false",
                        null,
                        null,
                        getUserUuid(),
                        null,
                        1,
                        50
                )), getSharingBookingsUseCase.execute(
                GetSharingBookingsUseCase.Params(
                        getBaseUrl(SHARINGS_URL) + sharing.uuid + BOOKINGS_URL_SUFFIX,
                        null,
                        null,
                        "pending",
                        "false",
                        null,
                        null,
                        getUserUuid(),
                        null,
                        1,
                        50
                )), BiFunction { confirmedBookings, pendingBookings ->
            DataItem(
                    sharing = sharing,
                    activeBookings = confirmedBookings.data?.size ?: 0,
                    pendingBookings = pendingBookings.data?.size ?: 0
            )
        })
    }

    // Read through the use case on each call, so every request built in a load calls it again.
    private fun getUserUuid() : String = getUserUuidUseCase.execute()

    // Prepends the base URL from the use case to the given path and converts the result to a
    // String for the request params.
    private fun getBaseUrl(url: String) : String = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url = url)).toString()

}
