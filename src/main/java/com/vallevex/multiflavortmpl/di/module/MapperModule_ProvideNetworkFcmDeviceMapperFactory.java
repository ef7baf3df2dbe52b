/*
 * Returns MapperModule's NetworkFcmDeviceMapper with no extra inputs. This is the element mapper
 * that the FCM device list mapper factory resolves through its Provider.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkFcmDeviceMapperFactory implements Factory<NetworkFcmDeviceMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkFcmDeviceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkFcmDeviceMapper get() {
    return provideNetworkFcmDeviceMapper(module);
  }

  public static MapperModule_ProvideNetworkFcmDeviceMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkFcmDeviceMapperFactory(module);
  }

  public static NetworkFcmDeviceMapper provideNetworkFcmDeviceMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFcmDeviceMapper());
  }
}
