/*
 * Backs a library list screen with LiveData for the signable documents list, one loaded document,
 * library categories, the current user's signing URL and a polled signing time. Each loader builds
 * its endpoint through getBaseUrl and subscribes to an Rx use case. It posts loading first and
 * then success, empty or error, and adds the subscription to compositeDisposable from the base
 * view model. Construction starts the document and category loads, and also loads one document
 * when navigation args carry its uuid. Selecting a document saves its uuid in the
 * SavedStateHandle, and getSignatory reads that uuid to build its polling URL.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.EnableSignedDocumentsOnRequestErrorUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignatoryUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * LibraryListViewModel handles retrieving SignableDocuments and Categories and updating ui controllers with results.
 */

class LibraryListViewModel @AssistedInject internal constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private var getUserUseCase: GetUserUseCase,
    private val getFileCategoriesUseCase: GetFileCategoriesUseCase,
    private var getLibraryCategoriesUseCase: GetLibraryCategoriesUseCase,
    private val getGeneralizedCategoriesUseCase: GetGeneralizedCategoriesUseCase,
    private val getSignableDocumentsUseCase: GetSignableDocumentsUseCase,
    private val getSignableDocumentUseCase: GetSignableDocumentUseCase,
    private val getSignatoryUseCase: GetSignatoryUseCase,
    private val enableSignedDocumentsOnRequestErrorUseCase: EnableSignedDocumentsOnRequestErrorUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseAndroidViewModel(application = application, coroutineScope = appCoroutineScope), LifecycleObserver {

    private val _signableDocument = MutableLiveData<Resource<SignableDocument>>()
    val signableDocument: LiveData<Resource<SignableDocument>> get() = _signableDocument

    private val _signableDocuments = MutableLiveData<Resource<List<SignableDocument>>>()
    val signableDocuments: LiveData<Resource<List<SignableDocument>>> get() = _signableDocuments

    private val _categoryEntries = MutableLiveData<Resource<List<LibraryCategoryMini>>>()
    val categoryEntries: LiveData<Resource<List<LibraryCategoryMini>>> get() = _categoryEntries

    private val _mySignableUrl = MutableLiveData<Event<String>>()
    val mySignableUrl: LiveData<Event<String>> get() = _mySignableUrl

    private val _signableDocumentNoUrlFound = MutableLiveData<Event<Unit>>()
    val signableDocumentNoUrlFound: LiveData<Event<Unit>> get() = _signableDocumentNoUrlFound

    /**
     * Carries a failure of the documents list request, paired with the flag that processError gets
     * from EnableSignedDocumentsOnRequestErrorUseCase.
     */
    private val _signableDocumentsRequestError = MutableLiveData<Pair<Throwable, Boolean>>()
    val signableDocumentsRequestError: LiveData<Pair<Throwable, Boolean>> get() = _signableDocumentsRequestError

    /**
     * Gets loading when polling starts, then either the signing time from the final polled
     * response or the request error.
     */
    private val _signedAt = MutableLiveData<Event<Resource<Long>>>()
    val signedAt: LiveData<Event<Resource<Long>>> get() = _signedAt

    /**
     * Loads the signable documents and the categories.
     * If navigation args include a non-blank documentUuid, that document is loaded too.
     */
    init {
        getSignableDocuments()
        getCategories()

        // A missing navigation arg reads as "", so an absent or blank uuid skips the
        // single-document load.
        val navArgsUuid: String = savedStateHandle[NAV_ARGS_DOCUMENT_UUID] ?: ""
        if (navArgsUuid.isNotBlank()) {
            getSignableDocument(navArgsUuid)
        }
    }

    /* get SignableDocument by Uuid */
    fun getSignableDocument(uuid: String) {
        compositeDisposable.add(
            getSignableDocumentUseCase.execute(
                GetSignableDocumentUseCase.Params(
                    url = "${getBaseUrl(SIGNABLE_DOCUMENTS_URL)}$uuid/"
                )
            )
                .doOnSubscribe {
                    // postValue lets the loading state be set from whichever thread subscribes,
                    // before the result arrives.
                    _signableDocument.postValue(Resource.loading())
                }
                .subscribe(
                    { signableDocument ->
                        _signableDocument.postValue(Resource.success(signableDocument))
                        // Success chains straight into selection, so opening with a document uuid
                        // also saves that uuid and posts either the signing URL or the no-url
                        // event.
                        onSignableDocumentSelected(signableDocument)
                    },
                    { throwable ->
                        _signableDocument.postValue(Resource.error(throwable))
                    }
                )
        )
    }

    /* get now SignableDocuments for the API with domain url */
    fun getSignableDocuments() {
        compositeDisposable.add(
            getSignableDocumentsUseCase.execute(
                GetSignableDocumentsUseCase.Params(getBaseUrl(SIGNABLE_DOCUMENTS_URL))
            )
                .doOnSubscribe {
                    _signableDocuments.postValue(Resource.loading())
                }
                .subscribe(
                    { documents ->
                        when (documents.data) {
                            // Null data and an empty list both match here, because a when branch
                            // compares with equals and any empty List equals emptyList(); both
                            // post Resource.empty().
                            null, emptyList<SignableDocument>() -> _signableDocuments.postValue(Resource.empty())
                            else -> _signableDocuments.postValue(Resource.success(documents.data))
                        }
                    }, { throwable ->
                        processError(throwable)
                    }
                ))
    }

    /* Polls the signatory of the selected document for the current user until it reports a signed state,
       then reloads the signable documents and posts the signing time */
    fun getSignatory() {
        // Both uuids are read once, so a selection made while polling runs does not change the URL
        // being polled.
        val userUuid = getUserUuidUseCase.execute()
        val selectedDocument = getSelectedDocument()

        // Emits 0 to 11, the first tick after 500 ms and then one every 1500 ms, so the twelfth
        // lands at 500 + 11 × 1500 = 17000 ms. Each tick starts one signatory request through
        // flatMapSingle. takeUntil stops at the first response with a non-blank signedAt and still
        // passes it on, and lastOrError hands the final response, signed or the twelfth, to the
        // success branch. A failed request ends the whole poll in the error branch.
        compositeDisposable.add(
            Observable.intervalRange(
                0L,
                12L,
                INITIAL_DELAY_IN_MILLISECONDS,
                INTERVAL_IN_MILLISECONDS,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _signedAt.postValue(Event(Resource.loading()))
                }
                .flatMapSingle {
                    // For selected uuid "abc" and user "u1", the URL is the signable-documents
                    // base URL followed by "abc/signatories/u1/".
                    getSignatoryUseCase.execute(
                        GetSignatoryUseCase.Params(
                            url = "${getBaseUrl(SIGNABLE_DOCUMENTS_URL)}$selectedDocument$SIGNATORIES_SUFFIX$userUuid/"
                        )
                    )
                }
                .takeUntil { signatory -> signatory.signedAt.isNotBlank() }
                .lastOrError()
                .subscribe({ signatory ->
                    getSignableDocuments()
                    // The list is reloaded before the time is posted, so the documents LiveData
                    // gets a fresh request for the signed document.
                    _signedAt.postValue(Event(Resource.success(signatory.signedAtLong)))
                }, {
                    // lastOrError raises NoSuchElementException only when the upstream completes
                    // without any item; that case is just logged and nothing is posted to
                    // signedAt.
                    if (it is NoSuchElementException) {
                        Timber.e("Could not get any response from the backend. Default error has returned, user is not informed.")
                    } else {
                        _signedAt.postValue(Event(Resource.error(it)))
                    }
                })
        )
    }

    fun getCategories() {
        // Elvis binds tighter than >=, so this reads (version ?: 1) >= 2. A missing config counts
        // as version 1 and uses the file-categories endpoint, while version 2 or higher uses
        // library-categories.
        val useV2Endpoint = ClientConfigObject.clientConf?.modules?.library?.settings?.version ?: 1 >= 2
        when (useV2Endpoint) {
            true -> getLibraryCategories()
            else -> getFileCategories()
        }
    }

    /* get now availible FileCategories for the API with domain url */
    private fun getFileCategories() {
        // Asks for pages of 100 with children expanded and empty categories hidden.
        compositeDisposable.add(
            getFileCategoriesUseCase.execute(
                GetFileCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V1_URL),
                    "children",
                    hideEmpty = true,
                    pageSize = 100
                )
            )
                .doOnSubscribe {
                    _categoryEntries.postValue(Resource.loading())
                }
                .subscribe(
                    { categories ->
                        getAvailableCategories(categories.data)
                    }, {
                        _categoryEntries.postValue(Resource.error(it))
                    }
                ))
    }

    /* get now availible LibraryCategories for the API with domain url */
    private fun getLibraryCategories() {
        // Same request shape as the file-categories load on the library-categories path, with
        // parent passed as the literal string "null".
        compositeDisposable.add(
            getLibraryCategoriesUseCase.execute(
                GetLibraryCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V2_URL),
                    "children",
                    hideEmpty = true,
                    parent = "null",
                    pageSize = 100
                )
            )
                .doOnSubscribe {
                    _categoryEntries.postValue(Resource.loading())
                }
                .subscribe(
                    { categories ->
                        getAvailableCategories(categories.data)
                    }, {
                        _categoryEntries.postValue(Resource.error(it))
                    }
                ))
    }

    /* Converts first level entries to list of LibraryCategoryMini and posts _categoryEntries */
    private fun getAvailableCategories(categories: List<Any>?) {
        // Both category loaders end here with lists of different element types, hence List<Any>?.
        // The generalizing use case turns them into LibraryCategoryMini, and its result is posted
        // as success without an empty check.
        _categoryEntries.postValue(
            Resource.success(getGeneralizedCategoriesUseCase.execute(GetGeneralizedCategoriesUseCase.Params(categories))))
    }

    /*
    *  Posts the current user's signing url of the given document,
    *  or a no-url event when the document has no such url
    */
    fun onSignableDocumentSelected(signableDocument: SignableDocument) {
        val signingUrls = signableDocument.auxiliaryData.scrive.signingUrls
        val signingUrl = mySignableUrl(signingUrls)

        when {
            // getOrDefault yields "" when the user has no entry, so an empty map, a missing entry
            // and a blank URL all lead to the no-url event and leave the saved selection
            // unchanged.
            signingUrls.entries.isEmpty() || signingUrl.isBlank() -> {
                _signableDocumentNoUrlFound.postValue(Event(Unit))
            }
            else -> {
                // Saved before the URL is posted, so a getSignatory call made after the user opens
                // the URL polls this document.
                saveSelectedDocument(signableDocument.uuid)
                _mySignableUrl.postValue(Event(signingUrl))
            }
        }
    }

    /*
    * Need to take current user uuid and match to get user associated signing url.
    */
    private fun mySignableUrl(urls: HashMap<String, String>): String {
        // The map is keyed by user uuid, so the current user's uuid picks their own URL out of
        // those of all signatories.
        return urls.getOrDefault(getUserUuidUseCase.execute(), "")
    }

    /* takes error from the GetSignableDocuments API call */
    private fun processError(throwable: Throwable) {
        // The use case decides from the throwable whether signed documents stay enabled. The
        // signableDocuments LiveData is not updated on this path, and the error goes out only
        // through the pair.
        val enableSignedDocuments =
            enableSignedDocumentsOnRequestErrorUseCase.execute(EnableSignedDocumentsOnRequestErrorUseCase.Params((throwable)))
        _signableDocumentsRequestError.postValue(Pair(throwable, enableSignedDocuments))
    }

    /* The selected document uuid is kept in the saved state so it survives process kills and configuration changes */
    fun saveSelectedDocument(selectedDocumentUuid: String) {
        savedStateHandle.set(SELECTED_DOCUMENT_UUID, selectedDocumentUuid)
    }

    fun getSelectedDocument(): String {
        // Returns "" when no document has been saved.
        return savedStateHandle[SELECTED_DOCUMENT_UUID] ?: ""
    }

    /**
     * Every endpoint passes its relative path through this use case, and the result is turned into
     * a String with toString().
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    /* Provides the SavedStateHandle to the view model */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LibraryListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): LibraryListViewModel
    }

    /**
     * Holds the polling timing, the relative endpoint paths and two SavedStateHandle keys: one for
     * the navigation argument read in init and one for the saved selection.
     */
    companion object {
        private const val INITIAL_DELAY_IN_MILLISECONDS = 500L
        private const val INTERVAL_IN_MILLISECONDS = 1500L

        private const val LIBRARY_CATEGORIES_V1_URL = "/api/v1/file-categories/"
        private const val LIBRARY_CATEGORIES_V2_URL = "/api/v1/library-categories/"
        private const val SIGNABLE_DOCUMENTS_URL = "/api/v1/signable-documents/"
        private const val SIGNATORIES_SUFFIX = "/signatories/"
        private const val SELECTED_DOCUMENT_UUID = "selectedDocumentUuid"
        private const val NAV_ARGS_DOCUMENT_UUID = "documentUuid"
    }
}
