/*
 * Creates ClientConfigurationRepositoryImpl objects from three providers: the API interface,
 * SharedPrefs and a NetworkClientConfigurationMapper. The factory only keeps the providers. get()
 * resolves them in that order and passes them through newInstance to the repository constructor,
 * building a new repository each time.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ClientConfigurationRepositoryImpl_Factory implements Factory<ClientConfigurationRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The SharedPrefs provider sits between the API interface and the mapper. The constructor,
   * create() and newInstance() all keep this position so it lines up with the repository
   * constructor's parameter list.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<NetworkClientConfigurationMapper> mapperProvider;

  public ClientConfigurationRepositoryImpl_Factory(
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkClientConfigurationMapper> mapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClientConfigurationRepositoryImpl get() {
    // Each call re-queries all three providers. Whether the repositories share one SharedPrefs
    // object depends on how its provider is bound.
    return newInstance(apiInterfaceProvider.get(), sharedPrefsProvider.get(), mapperProvider.get());
  }

  public static ClientConfigurationRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkClientConfigurationMapper> mapperProvider) {
    return new ClientConfigurationRepositoryImpl_Factory(apiInterfaceProvider, sharedPrefsProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, skipping the providers.
   */
  public static ClientConfigurationRepositoryImpl newInstance(ApiInterface apiInterface,
      SharedPrefs sharedPrefs, NetworkClientConfigurationMapper mapper) {
    return new ClientConfigurationRepositoryImpl(apiInterface, sharedPrefs, mapper);
  }
}
