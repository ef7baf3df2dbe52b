/*
 * Drives the screen that receives a file shared from another app and uploads it. At construction
 * it starts loading the current user and the client configuration. _initData merges both results,
 * and once both succeed it loads the upload categories and filters them for that user.
 * validateIncomingIntent routes the incoming share intent, sets the file name and flags files that
 * are too large. uploadFile sends the file to the v1 files endpoint or the v2 library-files
 * endpoint, chosen by the library version in the cached ClientConfigObject. Both the category
 * loader and the upload endpoint read that version, which falls back to v1 when no configuration
 * is cached.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetAvailableForUploadLibraryCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.PostFileUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.PostLibraryFileUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.utils.common.FileInformation
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isSendIntent
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isSendMultipleIntent
import com.vallevex.multiflavortmpl.utils.okhttp.ContentUriRequestBody
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

import timber.log.Timber

/**
 * Built through the assisted Factory below, so the caller supplies the SavedStateHandle while
 * every other dependency is injected. When added as a lifecycle observer, it cancels the user
 * request on ON_DESTROY.
 */
class ShareFileViewModel @AssistedInject constructor(
        application: Application,
        @Assisted private val savedStateHandle: SavedStateHandle,
        appCoroutineScope: AppCoroutineScope,
        private var getUserUseCase: GetUserUseCase,
        private val getFileCategoriesUseCase: GetFileCategoriesUseCase,
        private val getLibraryCategoriesUseCase: GetLibraryCategoriesUseCase,
        private val getAvailableForUploadLibraryCategoriesUseCase: GetAvailableForUploadLibraryCategoriesUseCase,
        private val postFileUseCase: PostFileUseCase,
        private val postLibraryFileUseCase: PostLibraryFileUseCase,
        private val getBaseUrlUseCase: GetBaseUrlUseCase,
        private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
        private var getPrefsTokenUseCase: GetPrefsTokenUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    /**
     * Kept apart from compositeDisposable so getUser can cancel an earlier user request before
     * starting a new one.
     */
    private var userDisposable: Disposable? = null

    /**
     * Recomputed by processInitData whenever either _userMe or _clientConfig changes, so whichever
     * result arrives second completes the combined state.
     */
    private val _initData = MediatorLiveData<Resource<Unit>>()
    val initData: LiveData<Resource<Unit>> = _initData

    /**
     * Holds string resource ids, not text, so observers must resolve them.
     */
    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    private val _fileName = MutableLiveData<String>()
    val fileName: LiveData<String> = _fileName

    /**
     * Not exposed. They only feed _initData, and getAvailableCategories also reads the user from
     * _userMe.
     */
    private val _userMe = MutableLiveData<Resource<User?>>()
    private val _clientConfig = MutableLiveData<Resource<ClientConfiguration>>()

    private val _availableCategories = MutableLiveData<Resource<List<LibraryCategoryMini>>>()
    val availableCategories: LiveData<Resource<List<LibraryCategoryMini>>> = _availableCategories

    private val _postFile = MutableLiveData<Resource<Unit>>()
    val postFile: LiveData<Resource<Unit>> = _postFile

    companion object {
        /**
         * Compared with FileInformation.fileSize in handleSendFile. A size of 32000001 triggers
         * the large-file error, while exactly 32000000 does not.
         */
        private const val MAX_ALLOWED_FILE_SIZE = 32000000L
        private const val FILE_URL = "/api/v1/files/"
        private const val LIBRARY_FILE_URL = "/api/v1/library-files/"

        /**
         * The v1 route is used when the library version is below 2, and the v2 route otherwise.
         */
        private const val LIBRARY_CATEGORIES_V1_URL = "/api/v1/file-categories/"
        private const val LIBRARY_CATEGORIES_V2_URL = "/api/v1/library-categories/"
    }

    init {
        _initData.addSource(_userMe) {
            _initData.value = processInitData(_userMe, _clientConfig)
        }
        _initData.addSource(_clientConfig) {
            _initData.value = processInitData(_userMe, _clientConfig)
        }
        getUser() //get the user details
        // With a cached configuration the network call is skipped and the cached value is posted
        // as success, so only the user request still gates initialisation.
        if (ClientConfigObject.clientConf == null) {
            getClientConfiguration()
        } else {
            _clientConfig.postValue(Resource.success(ClientConfigObject.clientConf!!))
        }
    }

    /**
     * Disposes only the user subscription. The other requests live in compositeDisposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        disposeUserMeObservable()
    }

    /**
     * Requires both arguments to be non-null, even for text or multiple shares. ACTION_SEND with
     * text/plain goes to handleSendText, any other ACTION_SEND goes to handleSendFile, and
     * SEND_MULTIPLE goes to handleSendMultipleFiles.
     */
    fun validateIncomingIntent(intent: Intent?, fileInformation: FileInformation?) {
        if (intent != null && fileInformation != null) {
            if (intent.isSendIntent) {
                if (intent.type == "text/plain") {
                    handleSendText(intent)
                } else {
                    handleSendFile(fileInformation)
                }
            } else if (intent.isSendMultipleIntent) {
                handleSendMultipleFiles(intent)
            } else {
                // Throws an Error rather than an Exception, so a caller catching Exception will
                // not stop it.
                throw Error("Invalid intent with action: " + intent.action + " and type: " + intent.type)
            }
        } else {
            // Also reached when only fileInformation is null, despite the log text.
            Timber.e("File upload failed. Intent is null.")
            _errorMessage.value = R.string.tmpl_upload_failed
        }
    }

    /**
     * A null uri, or a null result from DocumentFile.fromSingleUri, posts tmpl_upload_failed
     * instead of uploading. Otherwise the request body is built from the content resolver for that
     * uri.
     */
    fun uploadFile(title: String, category: String, description: String?, uri:Uri?) {

        uri?.let {

            val contentResolver =
                getApplication<Application>().applicationContext.contentResolver

            val documentFile = DocumentFile.fromSingleUri(
                getApplication<Application>().applicationContext, it
            )

            val fileRequestBody = ContentUriRequestBody(contentResolver, it)
            val fileWithParams = documentFile
            fileWithParams?.let { doc ->
                val v2 = ClientConfigObject.clientConf?.modules?.library?.settings?.version?:1 >= 2
                if (v2) {
                    postLibraryFile(title, category, description, fileRequestBody, doc)
                } else {
                    postFile(title, category, description, fileRequestBody, doc)
                }
            }?: run {
                _errorMessage.value = R.string.tmpl_upload_failed
            }
        } ?: run {
            _errorMessage.value = R.string.tmpl_upload_failed
        }
    }

    /**
     * Maps each emitted resource onto _userMe with postValue, so callbacks on any thread are
     * accepted. Statuses other than success, error and loading are ignored.
     */
    private fun getUser() {
        disposeUserMeObservable()
        userDisposable = getUserUseCase.execute(
            GetUserUseCase.Params(getBaseUrl("/api/v1/auth/me/"))
        )
            .subscribe { resource ->
                when (resource.status) {
                    ResourceState.SUCCESS -> _userMe.postValue(Resource.success(resource.data))
                    ResourceState.ERROR -> _userMe.postValue(Resource.error(resource.throwable))
                    ResourceState.LOADING -> _userMe.postValue(Resource.loading())
                    else -> {
                    }
                }
            }
    }

    /**
     * The boolean parameter tells the use case whether a token is stored.
     */
    private fun getClientConfiguration() {
        compositeDisposable.add(
            getClientConfigurationUseCase.execute(
                GetClientConfigurationUseCase.Params(
                    getBaseUrl("/api/v1/client-configuration/"),
                    getToken() != null
                )
            )
                .doOnSubscribe {
                    _clientConfig.postValue(Resource.loading())
                }
                .subscribe(
                    { clientConfOk ->
                        ClientConfigObject.set(clientConfOk)
                        _clientConfig.postValue(Resource.success(clientConfOk))
                    },
                    { throwable ->
                        _clientConfig.postValue(Resource.error(throwable))
                    }
                )
        )
    }

    /**
     * Precedence runs as follows. If both values succeed, the result is success. Otherwise a user
     * error wins over a configuration error, and anything else is loading. For example, user
     * SUCCESS with config LOADING gives loading, and user LOADING with config ERROR gives the
     * config error.
     */
    private fun processInitData(
        userLiveData: LiveData<Resource<User?>>,
        clientConfigurationOkLiveData: LiveData<Resource<ClientConfiguration>>
    ): Resource<Unit> {

        return if (
            userLiveData.value?.status == ResourceState.SUCCESS &&
            clientConfigurationOkLiveData.value?.status == ResourceState.SUCCESS
        ) {
            // Runs on every merge that sees both values succeed, so any later success re-emission
            // from either source fetches the categories again.
            getCategories()
            Resource.success(Unit)
        } else if (userLiveData.value?.status == ResourceState.ERROR) {
            Resource.error(userLiveData.value?.throwable)
        } else if (clientConfigurationOkLiveData.value?.status == ResourceState.ERROR) {
            Resource.error(clientConfigurationOkLiveData.value?.throwable)
        } else {
            Resource.loading()
        }
    }

    /**
     * Reads the version from ClientConfigObject, not from _clientConfig, using the same fallback
     * to 1 as uploadFile.
     */
    private fun getCategories() {
        val v2 = ClientConfigObject.clientConf?.modules?.library?.settings?.version?:1 >= 2
        if (v2) {
            getLibraryCategories()
        } else {
            getFileCategories()
        }
    }

    /**
     * On success the response's data list is passed to the filter. On failure the error goes
     * straight to availableCategories.
     */
    private fun getFileCategories() {
        compositeDisposable.add(
            getFileCategoriesUseCase.execute(
                GetFileCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V1_URL),
                    "children",
                    null,
                    null,
                    true,
                    null,
                    null,
                    100))
                .doOnSubscribe {
                    _availableCategories.postValue(Resource.loading())
                }.subscribe(
                    {
                        // The loading state set in doOnSubscribe is replaced by the filtered
                        // success in getAvailableCategories.
                        getAvailableCategories(it.data)
                    },
                    {
                        _availableCategories.postValue(Resource.error(it))
                    })
        )
    }

    /**
     * Mirrors getFileCategories except for the use case and the v2 route.
     */
    private fun getLibraryCategories() {
        compositeDisposable.add(
            getLibraryCategoriesUseCase.execute(
                GetLibraryCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V2_URL),
                    "children",
                    null,
                    null,
                    true,
                    null,
                    null,
                    100))
                .doOnSubscribe {
                    _availableCategories.postValue(Resource.loading())
                }.subscribe(
                    {
                        getAvailableCategories(it.data)
                    },
                    {
                        _availableCategories.postValue(Resource.error(it))
                    })
        )
    }

    /**
     * Assigns value directly instead of calling postValue, so it relies on the subscription
     * delivering on the main thread. If _userMe holds no user, null is passed to the filter.
     */
    private fun getAvailableCategories(categories: List<Any>? ) {
        val user = _userMe.value
        _availableCategories.value = Resource.success(
            getAvailableForUploadLibraryCategoriesUseCase.execute(
                GetAvailableForUploadLibraryCategoriesUseCase.Params(
                    categories,
                    user?.data
                )
            )
        )
    }

    /**
     * Loading, success and error all go to the shared _postFile, which postLibraryFile also writes
     * to. Only the endpoint and the use case differ between the two.
     */
    private fun postFile(title: String, category: String, description: String?, fileRequestBody: RequestBody, doc: DocumentFile) {
        compositeDisposable.add(
            postFileUseCase.execute(
                PostFileUseCase.Params(
                    getBaseUrl(FILE_URL),
                    title, category, description, fileRequestBody, doc))
                .doOnSubscribe {
                    _postFile.postValue(Resource.loading())
                }.subscribe(
                    {
                        _postFile.postValue(Resource.success(Unit))
                    },
                    {
                        _postFile.postValue(Resource.error(it))
                    })
        )
    }

    private fun postLibraryFile(title: String, category: String, description: String?, fileRequestBody: RequestBody, doc: DocumentFile) {
        compositeDisposable.add(
            postLibraryFileUseCase.execute(
                PostLibraryFileUseCase.Params(
                    getBaseUrl(LIBRARY_FILE_URL),
                    title, category, description, fileRequestBody, doc))
                .doOnSubscribe {
                    _postFile.postValue(Resource.loading())
                }.subscribe(
                    {
                        _postFile.postValue(Resource.success(Unit))
                    },
                    {
                        _postFile.postValue(Resource.error(it))
                    })
        )
    }

    private fun handleSendText(intent: Intent) {
        //TODO add here your logic if you expect a text to be shared with your app
    }

    /**
     * The file name is set even when the file is too large. The error only raises a message and
     * does not block a later uploadFile call.
     */
    private fun handleSendFile(fileInformation: FileInformation) {
        _fileName.value = fileInformation.fileName
        if (fileInformation.fileSize > MAX_ALLOWED_FILE_SIZE) {
            _errorMessage.value = R.string.tmpl_large_file_error
        }
    }

    private fun handleSendMultipleFiles(intent: Intent) {
        //TODO add here your logic if you expect multiple files to be shared with your app
    }

    /**
     * Builds the full URL for a route through the use case and converts it to a string.
     */
    private fun getBaseUrl(route: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(route)).toString()

    private fun getToken(): Token? {
        return getPrefsTokenUseCase.execute(null)
    }

    /**
     * Does not clear the reference. A later getUser calls dispose on it again and then replaces
     * it.
     */
    private fun disposeUserMeObservable() {
        if (userDisposable != null) {
            userDisposable!!.dispose()
        }
    }

    /**
     * Lets the creating code pass in the SavedStateHandle while Dagger supplies the remaining
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ShareFileViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ShareFileViewModel
    }
}
