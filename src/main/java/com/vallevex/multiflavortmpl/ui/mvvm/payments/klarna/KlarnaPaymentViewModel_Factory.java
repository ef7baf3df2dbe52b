/*
 * Builds KlarnaPaymentViewModel instances from a SavedStateHandle given by the caller plus three
 * dependencies taken from injected providers. create or the constructor store the providers. get
 * reads each provider on every call and hands the results to newInstance, which calls the view
 * model constructor directly.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.AuthorizeKlarnaPaymentUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KlarnaPaymentViewModel_Factory {
  // The fields hold providers, not values, so every get call asks them again; whether that yields
  // a new object or a shared one depends on how each provider is bound.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AuthorizeKlarnaPaymentUseCase> authorizeKlarnaPaymentUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  public KlarnaPaymentViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AuthorizeKlarnaPaymentUseCase> authorizeKlarnaPaymentUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.authorizeKlarnaPaymentUseCaseProvider = authorizeKlarnaPaymentUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  // The caller supplies the state handle because it belongs to the particular view model owner;
  // the other three arguments are fetched here in constructor order: scope, authorize use case,
  // e-commerce URL use case.
  public KlarnaPaymentViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, appCoroutineScopeProvider.get(), authorizeKlarnaPaymentUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  public static KlarnaPaymentViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AuthorizeKlarnaPaymentUseCase> authorizeKlarnaPaymentUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new KlarnaPaymentViewModel_Factory(appCoroutineScopeProvider, authorizeKlarnaPaymentUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  // Skips the providers entirely for callers that already hold concrete dependencies; the
  // parameter order must match the KlarnaPaymentViewModel constructor.
  public static KlarnaPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope,
      AuthorizeKlarnaPaymentUseCase authorizeKlarnaPaymentUseCase,
      GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new KlarnaPaymentViewModel(savedStateHandle, appCoroutineScope, authorizeKlarnaPaymentUseCase, getECommerceUrlUseCase);
  }
}
