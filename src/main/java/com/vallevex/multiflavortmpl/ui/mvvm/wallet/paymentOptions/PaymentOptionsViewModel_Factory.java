/*
 * Holds one Provider per dependency of PaymentOptionsViewModel and builds a new view model each
 * time get(SavedStateHandle) is called. The SavedStateHandle is the only value supplied per call.
 * The other ten arguments are pulled from their providers at that moment, so each call sees
 * whatever those providers return then. create() wraps a set of providers in a factory, and
 * newInstance() calls the constructor with ready values. get() routes through newInstance(), so
 * both paths share one argument order.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.CheckoutUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorSessionUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentOptionsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaEnvironmentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.RegisterSveaUserTokenUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked"
})
public final class PaymentOptionsViewModel_Factory {
  // Providers are kept instead of instances, so no dependency is resolved until a view model is
  // built.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetSveaCardsUseCase> getSveaCardsUseCaseProvider;

  private final Provider<RegisterSveaUserTokenUseCase> registerSveaUserTokenProvider;

  // Supplies the GetPaymentContractorTokenUseCase passed as the sixth constructor argument.
  private final Provider<GetPaymentContractorTokenUseCase> getPaymentMethodTokenUseCaseProvider;

  private final Provider<GetPaymentContractorSessionUseCase> getPaymentContractorSessionUseCaseProvider;

  private final Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  private final Provider<GetSveaEnvironmentUseCase> getSveaEnvironmentUseCaseProvider;

  public PaymentOptionsViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<Application> applicationProvider,
      Provider<GetSveaCardsUseCase> getSveaCardsUseCaseProvider,
      Provider<RegisterSveaUserTokenUseCase> registerSveaUserTokenProvider,
      Provider<GetPaymentContractorTokenUseCase> getPaymentMethodTokenUseCaseProvider,
      Provider<GetPaymentContractorSessionUseCase> getPaymentContractorSessionUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider,
      Provider<GetSveaEnvironmentUseCase> getSveaEnvironmentUseCaseProvider) {
    // Only stores the providers; none of them is called until get().
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.applicationProvider = applicationProvider;
    this.getSveaCardsUseCaseProvider = getSveaCardsUseCaseProvider;
    this.registerSveaUserTokenProvider = registerSveaUserTokenProvider;
    this.getPaymentMethodTokenUseCaseProvider = getPaymentMethodTokenUseCaseProvider;
    this.getPaymentContractorSessionUseCaseProvider = getPaymentContractorSessionUseCaseProvider;
    this.getPaymentOptionsUseCaseProvider = getPaymentOptionsUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
    this.getSveaEnvironmentUseCaseProvider = getSveaEnvironmentUseCaseProvider;
  }

  // Calls each provider once per view model, left to right in constructor order; a provider that
  // throws ends the call before any view model is created.
  public PaymentOptionsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, appCoroutineScopeProvider.get(), applicationProvider.get(), getSveaCardsUseCaseProvider.get(), registerSveaUserTokenProvider.get(), getPaymentMethodTokenUseCaseProvider.get(), getPaymentContractorSessionUseCaseProvider.get(), getPaymentOptionsUseCaseProvider.get(), checkoutUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get(), getSveaEnvironmentUseCaseProvider.get());
  }

  // Static wrapper over the constructor with the same parameter order.
  public static PaymentOptionsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<Application> applicationProvider,
      Provider<GetSveaCardsUseCase> getSveaCardsUseCaseProvider,
      Provider<RegisterSveaUserTokenUseCase> registerSveaUserTokenProvider,
      Provider<GetPaymentContractorTokenUseCase> getPaymentMethodTokenUseCaseProvider,
      Provider<GetPaymentContractorSessionUseCase> getPaymentContractorSessionUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider,
      Provider<GetSveaEnvironmentUseCase> getSveaEnvironmentUseCaseProvider) {
    return new PaymentOptionsViewModel_Factory(appCoroutineScopeProvider, applicationProvider, getSveaCardsUseCaseProvider, registerSveaUserTokenProvider, getPaymentMethodTokenUseCaseProvider, getPaymentContractorSessionUseCaseProvider, getPaymentOptionsUseCaseProvider, checkoutUseCaseProvider, getECommerceUrlUseCaseProvider, getSveaEnvironmentUseCaseProvider);
  }

  // Takes ready values instead of providers, so a view model can be built without a factory
  // instance.
  public static PaymentOptionsViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, Application application,
      GetSveaCardsUseCase getSveaCardsUseCase, RegisterSveaUserTokenUseCase registerSveaUserToken,
      GetPaymentContractorTokenUseCase getPaymentMethodTokenUseCase,
      GetPaymentContractorSessionUseCase getPaymentContractorSessionUseCase,
      GetPaymentOptionsUseCase getPaymentOptionsUseCase, CheckoutUseCase checkoutUseCase,
      GetECommerceUrlUseCase getECommerceUrlUseCase,
      GetSveaEnvironmentUseCase getSveaEnvironmentUseCase) {
    // Passes savedStateHandle first, then the remaining ten in the same order as the fields.
    return new PaymentOptionsViewModel(savedStateHandle, appCoroutineScope, application, getSveaCardsUseCase, registerSveaUserToken, getPaymentMethodTokenUseCase, getPaymentContractorSessionUseCase, getPaymentOptionsUseCase, checkoutUseCase, getECommerceUrlUseCase, getSveaEnvironmentUseCase);
  }
}
