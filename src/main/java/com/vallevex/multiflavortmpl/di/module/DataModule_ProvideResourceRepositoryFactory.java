/*
 * Supplies a ResourceRepository by calling DataModule.provideResourceRepository with an
 * ApiInterface and a ListMapper between ResourceCategory and NetworkResourceCategory. get()
 * resolves both Providers on each call and routes them through the static
 * provideResourceRepository, which forwards to the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory;
import com.vallevex.multiflavortmpl.domain.repository.ResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideResourceRepositoryFactory implements Factory<ResourceRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The full generic type ListMapper<ResourceCategory, NetworkResourceCategory> selects the
   * binding, because other ListMapper dependencies in this graph use different type arguments.
   */
  private final Provider<ListMapper<ResourceCategory, NetworkResourceCategory>> listMapperProvider;

  public DataModule_ProvideResourceRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<ResourceCategory, NetworkResourceCategory>> listMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public ResourceRepository get() {
    // ApiInterface is resolved before the list mapper. Neither value is stored, so each get() asks
    // both Providers again.
    return provideResourceRepository(
        module,
        apiInterfaceProvider.get(),
        listMapperProvider.get());
  }

  public static DataModule_ProvideResourceRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<ResourceCategory, NetworkResourceCategory>> listMapperProvider) {
    return new DataModule_ProvideResourceRepositoryFactory(module, apiInterfaceProvider, listMapperProvider);
  }

  /** Proxies {@link DataModule#provideResourceRepository(ApiInterface, ListMapper)}. */
  public static ResourceRepository provideResourceRepository(DataModule module, ApiInterface apiInterface, ListMapper<ResourceCategory, NetworkResourceCategory> listMapper) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.provideResourceRepository(apiInterface, listMapper));
  }
}
