/*
 * Supplies AccessKeysRepository instances to Dagger by calling
 * DataModule.provideAccessKeysRepository with an ApiInterface and a ListMapper typed on AccessKey
 * and NetworkAccessKey. create builds the factory from providers, get resolves those providers on
 * each call, and the static method runs the module method and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.AccessKey;
import com.vallevex.multiflavortmpl.domain.repository.AccessKeysRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAccessKeysRepositoryFactory implements Factory<AccessKeysRepository> {
  /**
   * Module instance whose method builds the repository; each get call reuses this instance.
   */
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider;

  public DataModule_ProvideAccessKeysRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public AccessKeysRepository get() {
    // Both providers are asked again on every call, left to right, so whether the repository or
    // its inputs are shared depends on how those providers are scoped.
    return provideAccessKeysRepository(module, apiInterfaceProvider.get(), listMapperProvider.get());
  }

  public static DataModule_ProvideAccessKeysRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider) {
    return new DataModule_ProvideAccessKeysRepositoryFactory(module, apiInterfaceProvider, listMapperProvider);
  }

  public static AccessKeysRepository provideAccessKeysRepository(DataModule instance,
      ApiInterface apiInterface, ListMapper<AccessKey, NetworkAccessKey> listMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no injection site receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessKeysRepository(apiInterface, listMapper));
  }
}
