/*
 * Supplies ConsumptionViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving all five each time get is called. create builds the factory
 * from the providers, and newInstance builds a view model directly from already resolved
 * dependencies, which is also the path get takes. Whether two view models share a dependency
 * depends on how each provider is scoped, since get asks every provider anew.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import com.vallevex.multiflavortmpl.domain.interactor.consumption.GetConsumptionOverviewUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionViewModel_Factory implements Factory<ConsumptionViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider;

  private final Provider<GetConsumptionOverviewUseCase> getConsumptionOverviewUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public ConsumptionViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
      Provider<GetConsumptionOverviewUseCase> getConsumptionOverviewUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getPremiseLeasesUseCaseProvider = getPremiseLeasesUseCaseProvider;
    this.getConsumptionOverviewUseCaseProvider = getConsumptionOverviewUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public ConsumptionViewModel get() {
    // Each call resolves all five providers and builds a new view model, passing them in the order
    // the ConsumptionViewModel constructor expects.
    return newInstance(appCoroutineScopeProvider.get(), getUserUuidUseCaseProvider.get(), getPremiseLeasesUseCaseProvider.get(), getConsumptionOverviewUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static ConsumptionViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
      Provider<GetConsumptionOverviewUseCase> getConsumptionOverviewUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new ConsumptionViewModel_Factory(appCoroutineScopeProvider, getUserUuidUseCaseProvider, getPremiseLeasesUseCaseProvider, getConsumptionOverviewUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  /**
   * Static construction path used by get and by callers that already hold the dependencies, so
   * construction stays in one place.
   */
  public static ConsumptionViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetUserUuidUseCase getUserUuidUseCase, GetPremiseLeasesUseCase getPremiseLeasesUseCase,
      GetConsumptionOverviewUseCase getConsumptionOverviewUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new ConsumptionViewModel(appCoroutineScope, getUserUuidUseCase, getPremiseLeasesUseCase, getConsumptionOverviewUseCase, getBaseUrlUseCase);
  }
}
