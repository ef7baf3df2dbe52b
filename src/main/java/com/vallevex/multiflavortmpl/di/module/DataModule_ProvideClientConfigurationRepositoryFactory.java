/*
 * Supplies ClientConfigurationRepository instances by calling
 * DataModule.provideClientConfigurationRepository with an ApiInterface, SharedPrefs and a
 * NetworkClientConfigurationMapper. The factory holds the module plus three providers and resolves
 * all of them on each get before delegating to the static helper. That helper rejects a null
 * result, and callers holding concrete arguments can use it directly.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideClientConfigurationRepositoryFactory implements Factory<ClientConfigurationRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Local preferences store handed to the repository alongside the API; it comes from whatever
   * SharedPrefs binding the component has.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<NetworkClientConfigurationMapper> mapperProvider;

  public DataModule_ProvideClientConfigurationRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkClientConfigurationMapper> mapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClientConfigurationRepository get() {
    // Providers are read in the order API, SharedPrefs, mapper. That order matches the module
    // method's parameter list, which the static helper forwards unchanged.
    return provideClientConfigurationRepository(module, apiInterfaceProvider.get(), sharedPrefsProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideClientConfigurationRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkClientConfigurationMapper> mapperProvider) {
    return new DataModule_ProvideClientConfigurationRepositoryFactory(module, apiInterfaceProvider, sharedPrefsProvider, mapperProvider);
  }

  public static ClientConfigurationRepository provideClientConfigurationRepository(
      DataModule instance, ApiInterface apiInterface, SharedPrefs sharedPrefs,
      NetworkClientConfigurationMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfigurationRepository(apiInterface, sharedPrefs, mapper));
  }
}
