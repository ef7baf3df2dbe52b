/*
 * Dagger factory for ManageSharingsViewModel, which needs no runtime argument and so implements
 * Dagger's plain Factory. get() pulls the coroutine scope and the analytics logging use case from
 * their providers and passes them to newInstance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageSharingsViewModel_Factory implements Factory<ManageSharingsViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

  public ManageSharingsViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.logAnalyticsEventUseCaseProvider = logAnalyticsEventUseCaseProvider;
  }

  @Override
  public ManageSharingsViewModel get() {
    // Every call builds a new view model; whether the two dependencies are shared between them
    // depends on their bindings' scope.
    return newInstance(appCoroutineScopeProvider.get(), logAnalyticsEventUseCaseProvider.get());
  }

  public static ManageSharingsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider) {
    return new ManageSharingsViewModel_Factory(appCoroutineScopeProvider, logAnalyticsEventUseCaseProvider);
  }

  // Constructs directly from ready values, bypassing the providers, in constructor order.
  public static ManageSharingsViewModel newInstance(AppCoroutineScope appCoroutineScope,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase) {
    return new ManageSharingsViewModel(appCoroutineScope, logAnalyticsEventUseCase);
  }
}
