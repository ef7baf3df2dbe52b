/*
 * Loads one expanded issue by its uuid and publishes its progress as Resource values through
 * issueDetail. getIssueV2Detail builds the request URL with the base-URL use case, subscribes to
 * the issue use case, and posts loading on subscribe, then success or error. Its subscription is
 * added to compositeDisposable. Dagger assisted injection passes in the SavedStateHandle through
 * the nested Factory, and the graph supplies the other constructor arguments.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class IssueDetailViewModel @AssistedInject constructor(

    @Assisted private val savedStateHandle: SavedStateHandle,
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getIssueV2UseCase: GetIssueV2UseCase,
    private val getUserOtherUseCase: GetUserOtherUseCase
)
    : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    private val _issueDetail = MutableLiveData<Resource<IssueV2Expanded>>()

    val issueDetail: LiveData<Resource<IssueV2Expanded>> = _issueDetail

    /**
     * A null or blank uuid returns before any request, so issueDetail keeps its last value. For
     * uuid "abc" the path passed on is "/api/v2/issues/abc/". postValue lets the use case emit on
     * any thread.
     */
    fun getIssueV2Detail(uuid: String?) {
        if (uuid.isNullOrBlank()) return
        compositeDisposable.add(
            getIssueV2UseCase.execute(
                GetIssueV2UseCase.Params(
                    getBaseUrl("/api/v2/issues/") + uuid + "/",
                    "handler,reporter,category"
                )
            )
                .doOnSubscribe { _issueDetail.postValue(Resource.loading()) }
                .subscribe({ contact ->
                    _issueDetail.postValue(Resource.success(contact))
                }, { throwable ->
                    _issueDetail.postValue(Resource.error(throwable))
                })
        )
    }

    /**
     * The use case receives the relative path, and whatever it returns is turned into a String
     * with toString.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<IssueDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): IssueDetailViewModel
    }
}
