/*
 * Supplies SwishWithTimerViewModel objects to Dagger. It keeps one Provider per constructor
 * dependency, and each get() call pulls a value from every provider and passes them to newInstance
 * in constructor-parameter order. create() is the static way to build the factory from providers,
 * while newInstance() builds a view model directly from dependencies that are already resolved.
 * The only state is the five final provider fields, set once in the constructor.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.GetCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.PatchCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwishWithTimerViewModel_Factory implements Factory<SwishWithTimerViewModel> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetCardTransactionStatusUseCase> getCardTransactionStatusUseCaseProvider;

  private final Provider<PatchCardTransactionStatusUseCase> patchCardTransactionStatusUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

  /**
   * Parameter order here matches create(), so both must change together when a dependency is added
   * or removed.
   */
  public SwishWithTimerViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetCardTransactionStatusUseCase> getCardTransactionStatusUseCaseProvider,
      Provider<PatchCardTransactionStatusUseCase> patchCardTransactionStatusUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getCardTransactionStatusUseCaseProvider = getCardTransactionStatusUseCaseProvider;
    this.patchCardTransactionStatusUseCaseProvider = patchCardTransactionStatusUseCaseProvider;
    this.logAnalyticsEventUseCaseProvider = logAnalyticsEventUseCaseProvider;
  }

  @Override
  public SwishWithTimerViewModel get() {
    // Each call asks all five providers again, in the view model's constructor order, so whether
    // dependencies are shared between view models depends on how each provider is scoped.
    return newInstance(appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getCardTransactionStatusUseCaseProvider.get(), patchCardTransactionStatusUseCaseProvider.get(), logAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain the factory
   * without calling new.
   */
  public static SwishWithTimerViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetCardTransactionStatusUseCase> getCardTransactionStatusUseCaseProvider,
      Provider<PatchCardTransactionStatusUseCase> patchCardTransactionStatusUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider) {
    return new SwishWithTimerViewModel_Factory(appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getCardTransactionStatusUseCaseProvider, patchCardTransactionStatusUseCaseProvider, logAnalyticsEventUseCaseProvider);
  }

  /**
   * get() delegates here, so this is the single place where the view model constructor is called.
   */
  public static SwishWithTimerViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetBaseUrlUseCase getBaseUrlUseCase,
      GetCardTransactionStatusUseCase getCardTransactionStatusUseCase,
      PatchCardTransactionStatusUseCase patchCardTransactionStatusUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new SwishWithTimerViewModel(appCoroutineScope, getBaseUrlUseCase, getCardTransactionStatusUseCase, patchCardTransactionStatusUseCase, logAnalyticsEventUseCase);
  }
}
