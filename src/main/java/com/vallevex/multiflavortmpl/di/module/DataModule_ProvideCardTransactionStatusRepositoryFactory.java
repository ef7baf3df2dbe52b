/*
 * Produces a PublicCardRepository by calling DataModule.provideCardTransactionStatusRepository
 * with an ApiInterface and a NetworkCardTransactionStatusMapper. The bound type is
 * PublicCardRepository, so every injection of that interface through this factory receives what
 * that module method returns. get resolves both providers per call, and the static helper checks
 * for null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.publicCards.NetworkCardTransactionStatusMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCardTransactionStatusRepositoryFactory implements Factory<PublicCardRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Provider for the single mapper the module method needs; it is resolved on each get, not once
   * at construction.
   */
  private final Provider<NetworkCardTransactionStatusMapper> mapperProvider;

  public DataModule_ProvideCardTransactionStatusRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkCardTransactionStatusMapper> mapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PublicCardRepository get() {
    // Each call resolves the API provider, then the mapper provider, and builds a new result
    // through the module method.
    return provideCardTransactionStatusRepository(module, apiInterfaceProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideCardTransactionStatusRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkCardTransactionStatusMapper> mapperProvider) {
    return new DataModule_ProvideCardTransactionStatusRepositoryFactory(module, apiInterfaceProvider, mapperProvider);
  }

  public static PublicCardRepository provideCardTransactionStatusRepository(DataModule instance,
      ApiInterface apiInterface, NetworkCardTransactionStatusMapper mapper) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardTransactionStatusRepository(apiInterface, mapper));
  }
}
