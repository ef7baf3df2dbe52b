/*
 * Returns the NetworkUserBookingMapper that MapperModule builds with no inputs, and rejects a null
 * result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkUserBookingMapperFactory implements Factory<NetworkUserBookingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkUserBookingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkUserBookingMapper get() {
    // With no dependencies, each call simply reruns the module method.
    return provideNetworkUserBookingMapper(module);
  }

  public static MapperModule_ProvideNetworkUserBookingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkUserBookingMapperFactory(module);
  }

  public static NetworkUserBookingMapper provideNetworkUserBookingMapper(MapperModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUserBookingMapper());
  }
}
