/*
 * For each URL the web view is about to open, decides whether it is a bank-ID link or a
 * signing-success link and reports a match as a one-shot LiveData event. The fragment calls
 * overrideUrlLoading from its web view client and uses the returned flag to tell the web view
 * whether the URL was claimed here.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsDocumentSigningSuccessUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class WebViewOverrideUrlViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val isBankIdUriUseCase: IsBankIdUriUseCase,
    private val isDocumentSigningSuccessUseCase: IsDocumentSigningSuccessUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    /**
     * The SavedStateHandle is supplied when the view model is created, while the other constructor
     * arguments come from the dependency graph.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<WebViewOverrideUrlViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): WebViewOverrideUrlViewModel
    }

    /**
     * Kept mutable only inside this class and exposed as read-only LiveData.
     */
    private val _bankIdUri = MutableLiveData<Event<String>>()
    val bankIdUri: LiveData<Event<String>>
        get() = _bankIdUri

    private val _signSuccess = MutableLiveData<Event<Boolean>>()
    val signSuccess: LiveData<Event<Boolean>>
        get() = _signSuccess

    fun overrideUrlLoading(url: String): Boolean {
        Timber.i("Url to be possibly overridden: $url")

        val isBankIdUri = isBankIdUriUseCase.execute(IsBankIdUriUseCase.Params(url))
        val uriParse = Uri.parse(url)
        val isSigningSuccess = isDocumentSigningSuccessUseCase.execute(IsDocumentSigningSuccessUseCase.Params(uriParse))

        // Both checks run for every URL, and the bank-ID case wins when both match. A URL matching
        // neither returns false and raises no event.
        when {
            isBankIdUri -> {
                _bankIdUri.value = Event(url)
                return true
            }

            isSigningSuccess -> {
                _signSuccess.value = Event(true)
                return true
            }

            else -> return false
        }
    }

}
