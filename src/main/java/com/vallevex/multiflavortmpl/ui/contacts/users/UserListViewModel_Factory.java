/*
 * Builds UserListViewModel instances that need a SavedStateHandle supplied at creation time,
 * alongside three injected dependencies. get takes the handle from the caller and pulls the other
 * three from providers; both get and any direct caller end in newInstance, a plain constructor
 * call.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUsersUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListViewModel_Factory {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public UserListViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  // Each call fetches from all three providers, so whether view models share these dependencies
  // depends on the providers' scopes.
  public UserListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, appCoroutineScopeProvider.get(), getUsersUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static UserListViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new UserListViewModel_Factory(appCoroutineScopeProvider, getUsersUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Argument order follows the UserListViewModel constructor: the handle first, then the scope,
  // the users use case and the base-URL use case.
  public static UserListViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, GetUsersUseCase getUsersUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new UserListViewModel(savedStateHandle, appCoroutineScope, getUsersUseCase, getBaseUrlUseCase);
  }
}
