/*
 * Creates IdHubViewModel instances that need a SavedStateHandle supplied when they are made,
 * together with nine dependencies taken from providers. The constructor or the static create
 * stores the providers. get receives the handle, calls each provider once, and passes all values
 * to newInstance. newInstance calls the IdHubViewModel constructor in a fixed argument order.
 * IdHubViewModel_Factory_Impl wraps this class to expose it through the IdHubViewModel.Factory
 * interface.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.idHub;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetIdHubUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetStateIdUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsMatchingRedirectUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsStateIdFromUriValidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsTmplAppUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

public final class IdHubViewModel_Factory {
  /**
   * None of these providers is resolved when the factory is built; each is queried only inside
   * get, once for every view model created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider;

  private final Provider<GetStateIdUseCase> getStateIdUseCaseProvider;

  private final Provider<GetIdHubUrlUseCase> getIdHubUrlUseCaseProvider;

  private final Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider;

  private final Provider<IsMatchingRedirectUriUseCase> isMatchingRedirectUriUseCaseProvider;

  private final Provider<IsTmplAppUriUseCase> isTmplAppUriUseCaseProvider;

  private final Provider<IsStateIdFromUriValidUseCase> isStateIdFromUriValidUseCaseProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public IdHubViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider,
      Provider<GetStateIdUseCase> getStateIdUseCaseProvider,
      Provider<GetIdHubUrlUseCase> getIdHubUrlUseCaseProvider,
      Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider,
      Provider<IsMatchingRedirectUriUseCase> isMatchingRedirectUriUseCaseProvider,
      Provider<IsTmplAppUriUseCase> isTmplAppUriUseCaseProvider,
      Provider<IsStateIdFromUriValidUseCase> isStateIdFromUriValidUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.isDebugModeUseCaseProvider = isDebugModeUseCaseProvider;
    this.getStateIdUseCaseProvider = getStateIdUseCaseProvider;
    this.getIdHubUrlUseCaseProvider = getIdHubUrlUseCaseProvider;
    this.isBankIdUriUseCaseProvider = isBankIdUriUseCaseProvider;
    this.isMatchingRedirectUriUseCaseProvider = isMatchingRedirectUriUseCaseProvider;
    this.isTmplAppUriUseCaseProvider = isTmplAppUriUseCaseProvider;
    this.isStateIdFromUriValidUseCaseProvider = isStateIdFromUriValidUseCaseProvider;
  }

  /**
   * The handle is the only argument given at call time; it goes second, after the Application, and
   * the provider values follow in field order.
   */
  public IdHubViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, appCoroutineScopeProvider.get(), isDebugModeUseCaseProvider.get(), getStateIdUseCaseProvider.get(), getIdHubUrlUseCaseProvider.get(), isBankIdUriUseCaseProvider.get(), isMatchingRedirectUriUseCaseProvider.get(), isTmplAppUriUseCaseProvider.get(), isStateIdFromUriValidUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static IdHubViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider,
      Provider<GetStateIdUseCase> getStateIdUseCaseProvider,
      Provider<GetIdHubUrlUseCase> getIdHubUrlUseCaseProvider,
      Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider,
      Provider<IsMatchingRedirectUriUseCase> isMatchingRedirectUriUseCaseProvider,
      Provider<IsTmplAppUriUseCase> isTmplAppUriUseCaseProvider,
      Provider<IsStateIdFromUriValidUseCase> isStateIdFromUriValidUseCaseProvider) {
    return new IdHubViewModel_Factory(applicationProvider, appCoroutineScopeProvider, isDebugModeUseCaseProvider, getStateIdUseCaseProvider, getIdHubUrlUseCaseProvider, isBankIdUriUseCaseProvider, isMatchingRedirectUriUseCaseProvider, isTmplAppUriUseCaseProvider, isStateIdFromUriValidUseCaseProvider);
  }

  /**
   * The arguments go to the IdHubViewModel constructor unchanged and in the same order, so a
   * change to that constructor's parameters must be made here as well.
   */
  public static IdHubViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, IsDebugModeUseCase isDebugModeUseCase,
      GetStateIdUseCase getStateIdUseCase, GetIdHubUrlUseCase getIdHubUrlUseCase,
      IsBankIdUriUseCase isBankIdUriUseCase, IsMatchingRedirectUriUseCase isMatchingRedirectUriUseCase,
      IsTmplAppUriUseCase isTmplAppUriUseCase, IsStateIdFromUriValidUseCase isStateIdFromUriValidUseCase) {
    return new IdHubViewModel(application, savedStateHandle, appCoroutineScope, isDebugModeUseCase, getStateIdUseCase, getIdHubUrlUseCase, isBankIdUriUseCase, isMatchingRedirectUriUseCase, isTmplAppUriUseCase, isStateIdFromUriValidUseCase);
  }
}
