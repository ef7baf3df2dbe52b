/*
 * Builds FcmDeviceRepositoryImpl objects from providers of the API interface, a
 * NetworkFcmDeviceMapper for single items and a ListMapper typed on FcmDevice and
 * NetworkFcmDevice. The constructor and create() only keep the providers. Each get() resolves all
 * three in order and passes them through newInstance to the repository constructor, yielding a new
 * repository per call.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FcmDeviceRepositoryImpl_Factory implements Factory<FcmDeviceRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkFcmDeviceMapper> mapperProvider;

  /**
   * The list mapper is supplied separately from the single-item mapper above. Both are kept in the
   * same relative order across the constructor, create() and newInstance().
   */
  private final Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapperProvider;

  public FcmDeviceRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkFcmDeviceMapper> mapperProvider,
      Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public FcmDeviceRepositoryImpl get() {
    // Providers are queried left to right on each call. Whether the mappers are shared between
    // repositories is up to the providers.
    return newInstance(apiInterfaceProvider.get(), mapperProvider.get(), listMapperProvider.get());
  }

  public static FcmDeviceRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkFcmDeviceMapper> mapperProvider,
      Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapperProvider) {
    return new FcmDeviceRepositoryImpl_Factory(apiInterfaceProvider, mapperProvider, listMapperProvider);
  }

  /**
   * Allows direct construction from already-resolved dependencies, bypassing the providers.
   */
  public static FcmDeviceRepositoryImpl newInstance(ApiInterface apiInterface,
      NetworkFcmDeviceMapper mapper, ListMapper<FcmDevice, NetworkFcmDevice> listMapper) {
    return new FcmDeviceRepositoryImpl(apiInterface, mapper, listMapper);
  }
}
