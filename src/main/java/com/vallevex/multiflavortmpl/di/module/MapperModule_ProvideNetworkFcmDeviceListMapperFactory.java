/*
 * Builds a ListMapper between FcmDevice and NetworkFcmDevice by passing a NetworkFcmDeviceMapper
 * to MapperModule.provideNetworkFcmDeviceListMapper. The device mapper is resolved from its
 * Provider on each get() call. The static provide method performs the module call and the null
 * check, so both entry points behave alike.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice;
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkFcmDeviceListMapperFactory implements Factory<ListMapper<FcmDevice, NetworkFcmDevice>> {
  private final MapperModule module;

  private final Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapperProvider;

  public MapperModule_ProvideNetworkFcmDeviceListMapperFactory(MapperModule module, Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapperProvider) {
    this.module = module;
    this.networkFcmDeviceMapperProvider = networkFcmDeviceMapperProvider;
  }

  @Override
  public ListMapper<FcmDevice, NetworkFcmDevice> get() {
    // Requesters must ask for ListMapper<FcmDevice, NetworkFcmDevice>; the element mapper type
    // alone is served by a separate no-argument factory in this package.
    return provideNetworkFcmDeviceListMapper(module, networkFcmDeviceMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkFcmDeviceListMapperFactory create(MapperModule module, Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapperProvider) {
    return new MapperModule_ProvideNetworkFcmDeviceListMapperFactory(module, networkFcmDeviceMapperProvider);
  }

  public static ListMapper<FcmDevice, NetworkFcmDevice> provideNetworkFcmDeviceListMapper(MapperModule instance, NetworkFcmDeviceMapper networkFcmDeviceMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFcmDeviceListMapper(networkFcmDeviceMapper));
  }
}
