/*
 * Loads issue categories once, when the view model is created, and exposes their loading, empty,
 * success or error state through LiveData. A chosen category is sent on one of two Event streams,
 * depending on whether it carries a URL. The view model also takes the result of an image crop,
 * compresses the cropped file in a coroutine and publishes the new path. If cropping failed, it
 * publishes an error string resource instead. Category loading is an Rx subscription kept in
 * compositeDisposable, while image work runs in viewModelScope.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.compressImageFile
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class ReportIssueViewModel @AssistedInject constructor(
        @Assisted private val savedStateHandle: SavedStateHandle,
        app: Application,
        appCoroutineScope: AppCoroutineScope,
        private val getIssueCategoriesUseCase: GetIssueCategoriesUseCase,
        private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseAndroidViewModel(app, appCoroutineScope) {

    /**
     * Holds the category load state; it is written with postValue so the Rx callbacks can set it
     * from any thread.
     */
    private val issueCategoriesLive: MutableLiveData<Resource<List<IssueCategory>>> = MutableLiveData<Resource<List<IssueCategory>>>()
    fun issueCategories(): LiveData<Resource<List<IssueCategory>>> {
        return issueCategoriesLive
    }

    private val issueTypeClickLive = MutableLiveData<Event<IssueCategory>>()
    fun issueTypeClick(): LiveData<Event<IssueCategory>> {
        return issueTypeClickLive
    }

    private val webViewClickLive = MutableLiveData<Event<IssueCategory>>()
    fun webViewClick(): LiveData<Event<IssueCategory>> {
        return webViewClickLive
    }

    private val _errorImage = MutableLiveData<Event<Int>>()
    val errorImage: LiveData<Event<Int>>
        get() = _errorImage
    private val _imagePath = MutableLiveData<Event<String>>()
    val imagePath: LiveData<Event<String>>
        get() = _imagePath

    /**
     * Categories are requested as soon as the view model exists, so an observer that attaches
     * later receives the latest state LiveData has kept.
     */
    init {
        getIssueCategories()
    }

    /**
     * StringUtils.isBlank treats null, empty and whitespace-only URLs as blank. For example, a url
     * of " " goes to issueTypeClick, while any URL with visible characters goes to webViewClick.
     */
    fun onSelectIssueCategory(issueCategory: IssueCategory) {
        if (StringUtils.isBlank(issueCategory.url)) {
            issueTypeClickLive.value = Event(issueCategory)
        } else {
            webViewClickLive.value = Event(issueCategory)
        }
    }

    /**
     * Handles three outcomes: a successful crop hands the file path and window size to
     * compression, a CancelledResult is only logged, and any other failure is logged and emits the
     * upload-failed string through errorImage.
     */
    fun onCropImageResult(result: CropImageView.CropResult, windowWidth: Int, windowHeight: Int) {
        if (result.isSuccessful) {
            result.uriContent
            handleCropImage(
                    result.getUriFilePath(
                            getApplication()
                    ).toString(), windowWidth, windowHeight
            )
        } else if (result is CropImage.CancelledResult) {
            Timber.d("cropping image was cancelled by the user")
        } else {
            Timber.e("Error that failed the loading/cropping: " + result.error)
            _errorImage.value = Event(R.string.tmpl_error_upload_image_unsuccessful)
        }
    }

    /**
     * Compression runs in viewModelScope, so it is cancelled if the view model is cleared first;
     * only a non-blank path is published to imagePath.
     */
    private fun handleCropImage(uriFilePath: String, windowWidth: Int, windowHeight: Int) {
        viewModelScope.launch {
            val imageUrl = compressImageFile(
                    getApplication(),
                    windowWidth,
                    windowHeight,
                    uriFilePath
            )
            if (!imageUrl.isBlank()) {
                _imagePath.value = Event(imageUrl)
            } else {
                Timber.e("Blank imageUrl.")
            }
        }
    }

    /**
     * Builds the request URL from ISSUE_CATEGORIES and posts loading when the subscription starts.
     * It then posts empty when the page data is null or empty, success with the list otherwise,
     * and error with the throwable on failure.
     */
    private fun getIssueCategories() {
        compositeDisposable.add(
                getIssueCategoriesUseCase.execute(
                        GetIssueCategoriesUseCase.Params(
                                getBaseUrl(ISSUE_CATEGORIES)
                        )
                )
                        .doOnSubscribe { issueCategoriesLive.postValue(Resource.loading()) }
                        .subscribe({ ombPaginatedListDataResource: PaginatedList<IssueCategory> ->
                            if (ombPaginatedListDataResource.data == null || ombPaginatedListDataResource.data == emptyList<Any>()) {
                                // The comparison with emptyList() is list equality, so any list
                                // with no elements is reported as empty rather than as success.
                                issueCategoriesLive.postValue(
                                        Resource.empty<List<IssueCategory>>()
                                )
                            } else {
                                issueCategoriesLive.postValue(
                                        Resource.success(
                                                ombPaginatedListDataResource.data
                                        )
                                )
                            }
                        }) { error: Throwable? -> issueCategoriesLive.postValue(Resource.error(error)) }
        )
    }

    /**
     * Passes the relative path to GetBaseUrlUseCase and returns the use case's result converted
     * with toString.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(
                GetBaseUrlUseCase.Params(
                        url
                )
        ).toString()
    }

    /**
     * Dagger supplies every other constructor argument; the caller of create passes only the
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReportIssueViewModel?> {
        override fun create(savedStateHandle: SavedStateHandle): ReportIssueViewModel
    }

    companion object {
        /**
         * Relative endpoint path that getBaseUrl turns into the full categories URL.
         */
        private const val ISSUE_CATEGORIES = "/api/v1/issue-categories/"
    }
}
