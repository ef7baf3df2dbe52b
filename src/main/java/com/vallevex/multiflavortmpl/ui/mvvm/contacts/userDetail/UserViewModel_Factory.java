/*
 * Creates UserViewModel objects whose SavedStateHandle is only known when the view model is
 * requested. Unlike a plain Dagger Factory, get takes the handle from the caller, pulls the
 * coroutine scope and the four use cases from their providers, and passes all six to newInstance
 * in constructor order. UserViewModel_Factory_Impl wraps it to serve as UserViewModel.Factory.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetListUserUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_Factory {
  // Providers are stored unresolved; nothing is fetched until get runs, once per created view
  // model.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetListUserUseCase> getListUserUseCaseProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public UserViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetListUserUseCase> getListUserUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getListUserUseCaseProvider = getListUserUseCaseProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  public UserViewModel get(SavedStateHandle savedStateHandle) {
    // Each call asks every provider again, so each view model gets whatever instances the
    // providers hand out at that moment; the handle is passed through unchanged.
    return newInstance(savedStateHandle, appCoroutineScopeProvider.get(), getListUserUseCaseProvider.get(), getPrefsTokenUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static UserViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetListUserUseCase> getListUserUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new UserViewModel_Factory(appCoroutineScopeProvider, getListUserUseCaseProvider, getPrefsTokenUseCaseProvider, getClientConfigurationUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Argument order must match the UserViewModel constructor: handle first, then scope, user-list,
  // prefs-token, client-configuration and base-url use cases.
  public static UserViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, GetListUserUseCase getListUserUseCase,
      GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new UserViewModel(savedStateHandle, appCoroutineScope, getListUserUseCase, getPrefsTokenUseCase, getClientConfigurationUseCase, getBaseUrlUseCase);
  }
}
