/*
 * Builds GuestsListViewModel instances from eight providers, one per constructor argument of the
 * view model. The constructor or create only stores them; get() resolves each in argument order
 * and hands the values to newInstance, which invokes the view model constructor. A caller that
 * already holds the dependencies can call newInstance directly and skip the providers. Nothing
 * here caches a view model, so each get() produces a new one.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.daypass.GetDayPassTabEnabled;
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.marketplace.GetMarketplaceProductsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestsListViewModel_Factory implements Factory<GuestsListViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetGuestsUseCase> getGuestsUseCaseProvider;

  private final Provider<GetMarketplaceProductsUseCase> getMarketplaceProductsUseCaseProvider;

  private final Provider<GetDayPassTabEnabled> getDayPassTabEnabledProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  // No provider is called here; a null provider is accepted and only fails with
  // NullPointerException when get() reaches it.
  public GuestsListViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetGuestsUseCase> getGuestsUseCaseProvider,
      Provider<GetMarketplaceProductsUseCase> getMarketplaceProductsUseCaseProvider,
      Provider<GetDayPassTabEnabled> getDayPassTabEnabledProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getGuestsUseCaseProvider = getGuestsUseCaseProvider;
    this.getMarketplaceProductsUseCaseProvider = getMarketplaceProductsUseCaseProvider;
    this.getDayPassTabEnabledProvider = getDayPassTabEnabledProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  @Override
  public GuestsListViewModel get() {
    // Each call constructs a new view model, and providers are read left to right: for example, if
    // getMarketplaceProductsUseCaseProvider throws, the scope, configuration and guests providers
    // have already run, while getDayPassTabEnabledProvider and the three after it are never
    // called.
    return newInstance(appCoroutineScopeProvider.get(), getClientConfigurationUseCaseProvider.get(), getGuestsUseCaseProvider.get(), getMarketplaceProductsUseCaseProvider.get(), getDayPassTabEnabledProvider.get(), getPrefsTokenUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  // Returns a new factory on each call, holding the providers exactly as given; it adds no caching
  // of its own.
  public static GuestsListViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetGuestsUseCase> getGuestsUseCaseProvider,
      Provider<GetMarketplaceProductsUseCase> getMarketplaceProductsUseCaseProvider,
      Provider<GetDayPassTabEnabled> getDayPassTabEnabledProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new GuestsListViewModel_Factory(appCoroutineScopeProvider, getClientConfigurationUseCaseProvider, getGuestsUseCaseProvider, getMarketplaceProductsUseCaseProvider, getDayPassTabEnabledProvider, getPrefsTokenUseCaseProvider, getBaseUrlUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  // Arguments must follow the view model's constructor order; all eight parameter types differ, so
  // a wrong order fails to compile. Any sharing of use cases between view models comes only from
  // the objects passed in.
  public static GuestsListViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetGuestsUseCase getGuestsUseCase,
      GetMarketplaceProductsUseCase getMarketplaceProductsUseCase,
      GetDayPassTabEnabled getDayPassTabEnabled, GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase, GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new GuestsListViewModel(appCoroutineScope, getClientConfigurationUseCase, getGuestsUseCase, getMarketplaceProductsUseCase, getDayPassTabEnabled, getPrefsTokenUseCase, getBaseUrlUseCase, getECommerceUrlUseCase);
  }
}
