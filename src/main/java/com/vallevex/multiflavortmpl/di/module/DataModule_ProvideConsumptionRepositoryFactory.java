/*
 * Supplies a ConsumptionRepository by passing the DataModule instance, an ApiInterface and a
 * NetworkConsumptionOverviewMapper to DataModule.provideConsumptionRepository. Both dependencies
 * are held as providers and are only resolved inside get(), so every call fetches fresh values
 * from them and invokes the module method again; the factory keeps no repository of its own.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkConsumptionOverviewMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.ConsumptionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideConsumptionRepositoryFactory implements Factory<ConsumptionRepository> {
  /**
   * Module whose provideConsumptionRepository builds the result; the same instance serves every
   * get() call.
   */
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkConsumptionOverviewMapper> networkConsumptionOverviewMapper1Provider;

  public DataModule_ProvideConsumptionRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkConsumptionOverviewMapper> networkConsumptionOverviewMapper1Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkConsumptionOverviewMapper1Provider = networkConsumptionOverviewMapper1Provider;
  }

  @Override
  public ConsumptionRepository get() {
    // Java evaluates arguments left to right, so the API provider is asked before the mapper
    // provider, and a failure in either stops the call before the module method runs.
    return provideConsumptionRepository(module, apiInterfaceProvider.get(), networkConsumptionOverviewMapper1Provider.get());
  }

  public static DataModule_ProvideConsumptionRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkConsumptionOverviewMapper> networkConsumptionOverviewMapper1Provider) {
    return new DataModule_ProvideConsumptionRepositoryFactory(module, apiInterfaceProvider, networkConsumptionOverviewMapper1Provider);
  }

  public static ConsumptionRepository provideConsumptionRepository(DataModule instance, ApiInterface apiInterface, NetworkConsumptionOverviewMapper networkConsumptionOverviewMapper1) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumptionRepository(apiInterface, networkConsumptionOverviewMapper1));
  }
}
