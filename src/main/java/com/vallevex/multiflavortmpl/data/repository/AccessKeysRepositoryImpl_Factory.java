/*
 * Builds AccessKeysRepositoryImpl objects from two stored providers: one for the API interface and
 * one for a list mapper typed on AccessKey and NetworkAccessKey. The constructor and create() only
 * keep the providers. Each get() resolves both providers and hands the results to newInstance,
 * which calls the repository constructor, so every get() yields a new repository.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.AccessKey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AccessKeysRepositoryImpl_Factory implements Factory<AccessKeysRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider;

  public AccessKeysRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public AccessKeysRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API interface is requested before the mapper.
    // Whether those objects are shared or fresh is decided by the providers.
    return newInstance(apiInterfaceProvider.get(), listMapperProvider.get());
  }

  public static AccessKeysRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<AccessKey, NetworkAccessKey>> listMapperProvider) {
    return new AccessKeysRepositoryImpl_Factory(apiInterfaceProvider, listMapperProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to build the repository without going
   * through any provider.
   */
  public static AccessKeysRepositoryImpl newInstance(ApiInterface apiInterface,
      ListMapper<AccessKey, NetworkAccessKey> listMapper) {
    return new AccessKeysRepositoryImpl(apiInterface, listMapper);
  }
}
