/*
 * Exposes the module's NetworkSharingBookingMapper to Dagger. Unlike the expanded booking mappers,
 * it takes no mapper dependencies.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSharingBookingMapperFactory implements Factory<NetworkSharingBookingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSharingBookingMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * No stored instance; each call goes to the module.
   */
  @Override
  public NetworkSharingBookingMapper get() {
    return provideNetworkSharingBookingMapper(module);
  }

  public static MapperModule_ProvideNetworkSharingBookingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSharingBookingMapperFactory(module);
  }

  /**
   * A null return from the module fails with NullPointerException.
   */
  public static NetworkSharingBookingMapper provideNetworkSharingBookingMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingBookingMapper());
  }
}
