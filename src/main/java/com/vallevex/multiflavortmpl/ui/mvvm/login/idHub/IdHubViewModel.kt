/*
 * Drives the hub login flow for IdHubActivity. buildIdHubUrl takes the stored action and a fresh
 * state id, then publishes the hub URL and keeps the redirect URL it returns.
 * shouldOverrideUrlLoading sorts each candidate URL. A bank ID URI is sent out through bankIdUrl.
 * A matching redirect or app URI is checked against the stored state id and becomes an (auth code,
 * redirect URL) event. stateId and redirectUrl are shared state set by buildIdHubUrl; until it
 * runs, both stay empty strings.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.idHub

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetIdHubUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetStateIdUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsMatchingRedirectUriUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsStateIdFromUriValidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsTmplAppUriUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class IdHubViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val isDebugModeUseCase: IsDebugModeUseCase,
    private val getStateIdUseCase: GetStateIdUseCase,
    private val getIdHubUrlUseCase: GetIdHubUrlUseCase,
    private val isBankIdUriUseCase: IsBankIdUriUseCase,
    private val isMatchingRedirectUriUseCase: IsMatchingRedirectUriUseCase,
    private val isTmplAppUriUseCase: IsTmplAppUriUseCase,
    private val isStateIdFromUriValidUseCase: IsStateIdFromUriValidUseCase
  ) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

  /**
   * Regenerated on each buildIdHubUrl call. validateUri checks the returned URI against this
   * value.
   */
  private var stateId: String = ""

  private var redirectUrl: String = ""

  private val _toolBarTitle = MutableLiveData<String>()
  val toolBarTitle : LiveData<String> get() = _toolBarTitle

  private val _idHubUrl = MutableLiveData<String>()
  val idHubUrl : LiveData<String> get() = _idHubUrl

  private val _bankIdUrl = MutableLiveData<Event<String>>()
  val bankIdUrl : LiveData<Event<String>> get() = _bankIdUrl

  private val _loginParams = MutableLiveData<Event<Pair<String, String>>>()
  val loginParams : LiveData<Event<Pair<String, String>>> get() = _loginParams

  /**
   * Sets the title at construction, so the activity's observer gets a value as soon as it
   * subscribes.
   */
  init {
    setToolBarTitle()
  }

  /**
   * Keeping the action in SavedStateHandle lets it survive process recreation of the view model.
   */
  fun setAction(action: String?) {
    savedStateHandle.set(KEY_ACTION, action)
  }

  fun buildIdHubUrl() {
    var action =  savedStateHandle.get<String>(KEY_ACTION)

    // A null or blank action is logged and replaced with "", and the URL is still built from it.
    if (action.isNullOrBlank()) {
      Timber.e("Error. User is unable to either login or register because the id hub action is either null or empty.")
      action = ""
    }

    stateId = getStateIdUseCase.execute()
    val (idHubUrl, redirectUrl) = getIdHubUrlUseCase.execute(GetIdHubUrlUseCase.Params(action, stateId))

    Timber.i("Hub url to be loaded $idHubUrl")
    _idHubUrl.value = idHubUrl
    // The qualifier is needed because the destructured local redirectUrl shadows the property of
    // the same name.
    this@IdHubViewModel.redirectUrl = redirectUrl
  }

  /**
   * Returns true only when the URL is handled here. Bank ID is checked first, so a URL that is
   * both a bank ID URI and a redirect goes to bankIdUrl only. A URL matching none of the three
   * checks returns false and emits nothing.
   */
  fun shouldOverrideUrlLoading(url: String): Boolean {
    Timber.i("Url to be possibly overridden: $url")
    var shouldOverrideUrlLoading = false
    val isBankIdUri =  isBankIdUriUseCase.execute(IsBankIdUriUseCase.Params(url))
    val isMatchingRedirectUri = isMatchingRedirectUriUseCase.execute(IsMatchingRedirectUriUseCase.Params(url, redirectUrl))
    val isTmplAppUri = isTmplAppUriUseCase.execute(IsTmplAppUriUseCase.Params(url))

    if (isBankIdUri) {
      _bankIdUrl.value = Event(url)
      shouldOverrideUrlLoading = true
    } else if (isMatchingRedirectUri || isTmplAppUri) {
      validateUri(url)
      shouldOverrideUrlLoading = true
    }

    return shouldOverrideUrlLoading
  }

  /**
   * Emits a pair every time, even on failure. If the state check fails, or the URI has no "code"
   * parameter, the code is "". For example, a URL ending in ?code=abc with a valid state gives
   * ("abc", redirectUrl).
   */
  private fun validateUri(url: String) {
    val uri = Uri.parse(url)

    val isValid = isStateIdFromUriValidUseCase.execute(IsStateIdFromUriValidUseCase.Params(uri, stateId))

    val authCode =
      if (isValid) {
        val authCode = Uri.parse(url).getQueryParameter("code")
        authCode ?: ""
      } else {
        ""
      }
    val pair = Pair(authCode, redirectUrl)
    _loginParams.value = Event(pair)
  }

  /**
   * Picks one of two fixed title strings depending on whether debug mode is on.
   */
  private fun setToolBarTitle() {
    _toolBarTitle.value = if (isDebugModeUseCase.execute()) {
      "https://id.staging.idhub.example/"
    } else {
      "https://id.idhub.example/"
    }
  }

  companion object {
    private const val KEY_ACTION = "action_key"
  }

  /**
   * Dagger assisted factory: the SavedStateHandle is passed in at creation, and all other
   * constructor parameters are injected.
   */
  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<IdHubViewModel> {
    override fun create(savedStateHandle: SavedStateHandle) : IdHubViewModel
  }
}
