/*
 * Builds PublicSharingsViewModel objects from eleven stored providers, one per constructor
 * argument. The constructor and create only keep the providers. get() asks each provider for a
 * value in the same order as the view model's constructor parameters and passes them to
 * newInstance, which calls that constructor. A caller that already holds every dependency can call
 * newInstance directly and skip the providers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetFilterCountUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPaginatedSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPublicSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetResourceCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.search.HasFilterParamsUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PublicSharingsViewModel_Factory implements Factory<PublicSharingsViewModel> {
  // Supplies the first constructor argument. The other ten fields follow the view model's
  // constructor parameters one to one and in the same order.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetPublicSharingsUseCase> getPublicSharingsUseCaseProvider;

  private final Provider<GetPaginatedSharingsUseCase> getPaginatedSharingsUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

  private final Provider<HasFilterParamsUseCase> hasFilterParamsUseCaseProvider;

  private final Provider<GetResourceCategoriesUseCase> getResourceCategoriesUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider;

  private final Provider<GetFilterCountUseCase> getFilterCountUseCaseProvider;

  // Stores references only. No provider is called here, so a dependency that cannot be built yet
  // fails only when get() runs.
  public PublicSharingsViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetPublicSharingsUseCase> getPublicSharingsUseCaseProvider,
      Provider<GetPaginatedSharingsUseCase> getPaginatedSharingsUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<HasFilterParamsUseCase> hasFilterParamsUseCaseProvider,
      Provider<GetResourceCategoriesUseCase> getResourceCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider,
      Provider<GetFilterCountUseCase> getFilterCountUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getPublicSharingsUseCaseProvider = getPublicSharingsUseCaseProvider;
    this.getPaginatedSharingsUseCaseProvider = getPaginatedSharingsUseCaseProvider;
    this.logAnalyticsEventUseCaseProvider = logAnalyticsEventUseCaseProvider;
    this.hasFilterParamsUseCaseProvider = hasFilterParamsUseCaseProvider;
    this.getResourceCategoriesUseCaseProvider = getResourceCategoriesUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.parseLocalDateInUtcUseCaseProvider = parseLocalDateInUtcUseCaseProvider;
    this.getFilterCountUseCaseProvider = getFilterCountUseCaseProvider;
  }

  // Each call asks all eleven providers again and returns a new view model, because newInstance
  // always runs the constructor. Whether the dependencies behind it are shared between view models
  // depends on what each provider returns.
  @Override
  public PublicSharingsViewModel get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // never asked and no view model is built.
    return newInstance(appCoroutineScopeProvider.get(), getPrefsTokenUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getPublicSharingsUseCaseProvider.get(), getPaginatedSharingsUseCaseProvider.get(), logAnalyticsEventUseCaseProvider.get(), hasFilterParamsUseCaseProvider.get(), getResourceCategoriesUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), parseLocalDateInUtcUseCaseProvider.get(), getFilterCountUseCaseProvider.get());
  }

  // Has the same effect as calling the constructor with the same eleven providers in the same
  // order.
  public static PublicSharingsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetPublicSharingsUseCase> getPublicSharingsUseCaseProvider,
      Provider<GetPaginatedSharingsUseCase> getPaginatedSharingsUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<HasFilterParamsUseCase> hasFilterParamsUseCaseProvider,
      Provider<GetResourceCategoriesUseCase> getResourceCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider,
      Provider<GetFilterCountUseCase> getFilterCountUseCaseProvider) {
    return new PublicSharingsViewModel_Factory(appCoroutineScopeProvider, getPrefsTokenUseCaseProvider, getClientConfigurationUseCaseProvider, getPublicSharingsUseCaseProvider, getPaginatedSharingsUseCaseProvider, logAnalyticsEventUseCaseProvider, hasFilterParamsUseCaseProvider, getResourceCategoriesUseCaseProvider, getBaseUrlUseCaseProvider, parseLocalDateInUtcUseCaseProvider, getFilterCountUseCaseProvider);
  }

  // Takes resolved instances rather than providers. The parameter list mirrors the view model's
  // constructor, so adding, removing or reordering a constructor parameter needs the same change
  // here, in get() and in create(). Every parameter has a distinct type, so a mismatch fails at
  // compile time rather than passing values to the wrong parameter.
  public static PublicSharingsViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetPublicSharingsUseCase getPublicSharingsUseCase,
      GetPaginatedSharingsUseCase getPaginatedSharingsUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase,
      HasFilterParamsUseCase hasFilterParamsUseCase,
      GetResourceCategoriesUseCase getResourceCategoriesUseCase, GetBaseUrlUseCase getBaseUrlUseCase,
      ParseLocalDateInUtcUseCase parseLocalDateInUtcUseCase,
      GetFilterCountUseCase getFilterCountUseCase) {
    // No null checks happen here; each argument goes to the constructor exactly as the caller
    // passed it.
    return new PublicSharingsViewModel(appCoroutineScope, getPrefsTokenUseCase, getClientConfigurationUseCase, getPublicSharingsUseCase, getPaginatedSharingsUseCase, logAnalyticsEventUseCase, hasFilterParamsUseCase, getResourceCategoriesUseCase, getBaseUrlUseCase, parseLocalDateInUtcUseCase, getFilterCountUseCase);
  }
}
