/*
 * Assembles a WebViewOverrideUrlViewModel from four provider-backed dependencies plus a
 * SavedStateHandle that the caller supplies at creation time. It does not implement Dagger's
 * Factory, because get needs that runtime argument; WebViewOverrideUrlViewModel_Factory_Impl
 * adapts it to the view model's own Factory interface. Each get call draws fresh values from all
 * four providers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsDocumentSigningSuccessUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

public final class WebViewOverrideUrlViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider;

  private final Provider<IsDocumentSigningSuccessUseCase> isDocumentSigningSuccessUseCaseProvider;

  public WebViewOverrideUrlViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider,
      Provider<IsDocumentSigningSuccessUseCase> isDocumentSigningSuccessUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.isBankIdUriUseCaseProvider = isBankIdUriUseCaseProvider;
    this.isDocumentSigningSuccessUseCaseProvider = isDocumentSigningSuccessUseCaseProvider;
  }

  /**
   * The handle is not stored, so each view model gets whichever handle its caller passes, while
   * the application, scope and both use cases come from their providers on every call.
   */
  public WebViewOverrideUrlViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, appCoroutineScopeProvider.get(), isBankIdUriUseCaseProvider.get(), isDocumentSigningSuccessUseCaseProvider.get());
  }

  public static WebViewOverrideUrlViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IsBankIdUriUseCase> isBankIdUriUseCaseProvider,
      Provider<IsDocumentSigningSuccessUseCase> isDocumentSigningSuccessUseCaseProvider) {
    return new WebViewOverrideUrlViewModel_Factory(applicationProvider, appCoroutineScopeProvider, isBankIdUriUseCaseProvider, isDocumentSigningSuccessUseCaseProvider);
  }

  /**
   * Static, so the view model can be built from ready values without any Provider; the arguments
   * go to the constructor unchanged and in the same order.
   */
  public static WebViewOverrideUrlViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AppCoroutineScope appCoroutineScope,
      IsBankIdUriUseCase isBankIdUriUseCase,
      IsDocumentSigningSuccessUseCase isDocumentSigningSuccessUseCase) {
    return new WebViewOverrideUrlViewModel(application, savedStateHandle, appCoroutineScope, isBankIdUriUseCase, isDocumentSigningSuccessUseCase);
  }
}
