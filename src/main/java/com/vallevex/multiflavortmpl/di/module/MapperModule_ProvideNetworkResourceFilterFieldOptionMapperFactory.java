/*
 * Hands the module's NetworkResourceFilterFieldOptionMapper to Dagger. It has no dependencies, so
 * it is the bottom of the resource mapper chain that leads up to the category list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilterFieldOptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkResourceFilterFieldOptionMapperFactory implements Factory<NetworkResourceFilterFieldOptionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkResourceFilterFieldOptionMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time, without caching.
   */
  @Override
  public NetworkResourceFilterFieldOptionMapper get() {
    return provideNetworkResourceFilterFieldOptionMapper(module);
  }

  public static MapperModule_ProvideNetworkResourceFilterFieldOptionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkResourceFilterFieldOptionMapperFactory(module);
  }

  /**
   * Converts a null return into NullPointerException.
   */
  public static NetworkResourceFilterFieldOptionMapper provideNetworkResourceFilterFieldOptionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResourceFilterFieldOptionMapper());
  }
}
