/*
 * Creates AppVersionRepositoryImpl objects from a provider of the API interface and a provider of
 * a NullableDtoListMapper typed on AppVersion and NetworkAppVersion. get() resolves both providers
 * and passes them to newInstance, which calls the repository constructor. A new repository is
 * built per call.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppVersionRepositoryImpl_Factory implements Factory<AppVersionRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The mapper is typed as NullableDtoListMapper rather than ListMapper, so a ListMapper binding
   * for the same type pair cannot be used here.
   */
  private final Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> listMapperProvider;

  public AppVersionRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> listMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    // The API interface is requested first, then the mapper, because Java evaluates call arguments
    // left to right.
    return newInstance(apiInterfaceProvider.get(), listMapperProvider.get());
  }

  public static AppVersionRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> listMapperProvider) {
    return new AppVersionRepositoryImpl_Factory(apiInterfaceProvider, listMapperProvider);
  }

  /**
   * Lets callers holding both dependencies build the repository directly, bypassing the providers.
   */
  public static AppVersionRepositoryImpl newInstance(ApiInterface apiInterface,
      NullableDtoListMapper<AppVersion, NetworkAppVersion> listMapper) {
    return new AppVersionRepositoryImpl(apiInterface, listMapper);
  }
}
