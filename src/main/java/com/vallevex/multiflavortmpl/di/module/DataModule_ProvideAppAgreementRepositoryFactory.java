/*
 * Supplies AppAgreementRepository instances by passing an ApiInterface, a NetworkAgreementMapper
 * and a NetworkAgreementsMapper to DataModule.provideAppAgreementRepository. The factory stores
 * the module and three providers. get pulls one value from each provider and hands them to the
 * static helper. That helper can also be called directly with ready-made arguments, which skips
 * the providers entirely.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppAgreementRepositoryFactory implements Factory<AppAgreementRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkAgreementMapper> networkAgreementMapperProvider;

  /**
   * The two mapper providers have distinct types, so passing them in swapped order to the
   * constructor or create fails to compile instead of silently mixing them up.
   */
  private final Provider<NetworkAgreementsMapper> networkAgreementsMapperProvider;

  public DataModule_ProvideAppAgreementRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkAgreementMapper> networkAgreementMapperProvider,
      Provider<NetworkAgreementsMapper> networkAgreementsMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkAgreementMapperProvider = networkAgreementMapperProvider;
    this.networkAgreementsMapperProvider = networkAgreementsMapperProvider;
  }

  @Override
  public AppAgreementRepository get() {
    // Providers are queried left to right before the module method runs, so an exception from any
    // of them stops construction before DataModule is called.
    return provideAppAgreementRepository(module, apiInterfaceProvider.get(), networkAgreementMapperProvider.get(), networkAgreementsMapperProvider.get());
  }

  public static DataModule_ProvideAppAgreementRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkAgreementMapper> networkAgreementMapperProvider,
      Provider<NetworkAgreementsMapper> networkAgreementsMapperProvider) {
    return new DataModule_ProvideAppAgreementRepositoryFactory(module, apiInterfaceProvider, networkAgreementMapperProvider, networkAgreementsMapperProvider);
  }

  public static AppAgreementRepository provideAppAgreementRepository(DataModule instance,
      ApiInterface apiInterface, NetworkAgreementMapper networkAgreementMapper,
      NetworkAgreementsMapper networkAgreementsMapper) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppAgreementRepository(apiInterface, networkAgreementMapper, networkAgreementsMapper));
  }
}
