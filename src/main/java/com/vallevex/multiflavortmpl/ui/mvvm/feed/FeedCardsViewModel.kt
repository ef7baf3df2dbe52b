/*
 * Backs the feed screen by loading the signed-in user when created, caching the public card types,
 * patching the user's phone, and turning a crop result into a compressed local image path. Results
 * reach the UI through LiveData, and one-shot outcomes such as the patch status, the image path
 * and the image error are wrapped in Event. RxJava subscriptions are kept in compositeDisposable
 * or in the disposable fields. Those fields are disposed on ON_DESTROY. Image compression runs as
 * a coroutine in viewModelScope.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.feed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.compressImageFile
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.CardType
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedCardsViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val apiInterface: ApiInterface,
    private var getUserUseCase: GetUserUseCase,
    private val patchUserMeParamsUseCase: PatchUserMeParamsUseCase,
    private var getUserUuidUseCase: GetUserUuidUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    companion object {
        const val PUBLIC_CARD_TYPES_URL = "/api/v1/public-card-types/"
    }

    /**
     * Cache of card types. Null means not fetched yet or the last fetch failed. An empty list
     * means the server returned none, so getCardTypes posts success with the empty list instead of
     * fetching again.
     */
    private var mCardTypes: List<CardType>? = null
    /**
     * Holds the running user request so fetchUserMe can cancel it before starting a new one.
     */
    private var userDisposable: Disposable? = null
    private var userPatchDisposable: Disposable? = null

    private val _publicCardTypes = MutableLiveData<Resource<List<CardType>>>()
    private val _userMeUpdate = MutableLiveData<Event<Resource<Unit>>>()
    private val _userMe: MutableLiveData<User> = MutableLiveData()
    private val _imagePath: MutableLiveData<Event<String>> = MutableLiveData()
    private val _errorImage: MutableLiveData<Event<Int>> = MutableLiveData()

    /**
     * The user is requested at construction, so getUserMe observers get data without a separate
     * call.
     */
    init {
        fetchUserMe()
    }

    /**
     * Runs only if this view model was added as an observer to a lifecycle. It disposes the
     * subscriptions kept outside compositeDisposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        userDisposable?.dispose()
        userPatchDisposable?.dispose()
    }

    fun getUserMeUpdate(): LiveData<Event<Resource<Unit>>> {
        return _userMeUpdate
    }

    fun getUserMe(): LiveData<User> {
        // Each call wraps the source in a new LiveData that skips values equal to the previous
        // one. A refetch returning an equal user therefore does not re-notify.
        return _userMe.distinctUntilChanged()
    }

    fun getPublicCardTypes(): LiveData<Resource<List<CardType>>> {
        return _publicCardTypes
    }

    fun getImagePath(): LiveData<Event<String>> {
        return _imagePath
    }

    fun getErrorImage(): LiveData<Event<Int>> {
        return _errorImage
    }

    /**
     * On a cache hit the value is set synchronously with setValue, so this must be called on the
     * main thread.
     */
    fun getCardTypes() {
        if (mCardTypes == null) {
            fetchPublicCardTypes()
        } else {
            _publicCardTypes.value = Resource.success(mCardTypes)
        }
    }

    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    /**
     * Disposing first means a response from an earlier request that is still in flight is never
     * posted.
     */
    fun fetchUserMe() {
        userDisposable?.dispose()
        userDisposable = getUserUseCase.execute(
            GetUserUseCase.Params(
                url = getBaseUrl("/api/v1/auth/me/")
            )
        ).subscribe { resource: Resource<User> ->
            when (resource.status) {
                ResourceState.SUCCESS -> _userMe.postValue(
                    resource.data
                )
                // Errors are only logged and _userMe keeps its last value. LOADING and other
                // states are ignored.
                ResourceState.ERROR -> Timber.e(resource.throwable, "Error getting user me.")
                else -> {
                }
            }
        }
    }

    fun patchUserMe(validPhoneOrNull: String?) {
        // With a null phone nothing is sent and no event is posted, so observers see no change.
        if (validPhoneOrNull == null) {
            return
        }
        userPatchDisposable?.dispose()
        this.compositeDisposable.add(
            patchUserMeParamsUseCase.execute(
                PatchUserMeParamsUseCase.Params(
                    url = getBaseUrl(
                        "/api/v1/auth/me/"
                    ),
                    phone = validPhoneOrNull
                )
            )
                .doOnSubscribe {
                    // Loading is posted when the request is subscribed. The success or error event
                    // posted later replaces it.
                    _userMeUpdate.postValue(Event(Resource.loading()))
                }.subscribe(
                    {
                        _userMeUpdate.postValue(Event(Resource.success(Unit)))
                    }, {
                        _userMeUpdate.postValue(Event(Resource.error(it)))
                    }
                )
        )
    }


    fun onCropImageResult(
        result: CropImageView.CropResult,
        windowWidth: Int,
        windowHeight: Int
    ) {
        if (result.isSuccessful) {
            result.uriContent
            // The crop output is resolved to a file path using the application context, and that
            // path is handed to compression.
            val uriFilePath = result.getUriFilePath(
                getApplication()
            )
            handleCropImage(
                uriFilePath.toString(),
                windowWidth,
                windowHeight
            )
        } else {
            // A user cancel is only logged. Any other failure posts a string resource id for the
            // UI to show.
            when (result) {
                is CropImage.CancelledResult -> {
                    Timber.d("cropping image was cancelled by the user")
                }
                else -> {
                    Timber.e("Error that failed the loading/cropping: ${result.error}")
                    // This uses setValue, so the crop result must be delivered on the main thread.
                    _errorImage.value =
                        Event(R.string.tmpl_error_upload_image_unsuccessful)
                }
            }
        }
    }

    /**
     * Returns the launched Job. The window size is passed through to compressImageFile.
     */
    private fun handleCropImage(
        uriFilePath: String,
        windowWidth: Int,
        windowHeight: Int
    ) = viewModelScope.launch {
        val imageUrl = compressImageFile(
            getApplication(),
            windowWidth,
            windowHeight, uriFilePath, false
        )
        // A blank path is only logged and no event is posted, so the UI receives nothing for that
        // crop.
        if (!imageUrl.isBlank()) {
            _imagePath.value = Event(imageUrl)
        } else {
            Timber.e("Blank imageUrl.")
        }
    }

    // region network calls
    private fun fetchPublicCardTypes() {
        // For each page emitted, its results are collected into a single list. switchMap drops the
        // collection for an earlier page once a newer page arrives.
        val flowable: Flowable<List<CardType>> = apiInterface.getPublicCardTypes(
            getBaseUrl(PUBLIC_CARD_TYPES_URL)
        ).switchMap { page: Page<List<CardType>> ->
            Observable.fromIterable(
                page.results
            ).toList().toFlowable()
        }
        // The request runs on the io scheduler and the results are delivered on the main thread.
        this.compositeDisposable.add(
            flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<List<CardType>>() {
                    override fun onNext(cardTypes: List<CardType>?) {
                        // Comparing with a new empty list is a check for an empty list. A null or
                        // empty result is cached as an empty list and posts Resource.empty. The
                        // log includes the user's uuid.
                        if (cardTypes == null || cardTypes == mutableListOf<CardType>()) {
                            mCardTypes = mutableListOf()
                            _publicCardTypes.postValue(Resource.empty())
                            Timber.e(
                                "Empty public card types returned for user: %s," +
                                        " the feed might not function properly.", getUserUuidUseCase.execute()
                            )
                        } else {
                            mCardTypes = cardTypes
                            _publicCardTypes.postValue(Resource.success(cardTypes))
                        }
                    }

                    // Errors are only logged. _publicCardTypes gets no error state, and mCardTypes
                    // stays null, so the next getCardTypes call fetches again.
                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error when fetching public card types.")
                    }

                    override fun onComplete() {}
                })
        )
    }
    //endregion
}
