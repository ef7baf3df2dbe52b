/*
 * Supplies NetworkActivityMapper with no dependencies of its own: get() calls the static provide
 * method, which asks MapperModule.provideNetworkActivityMapper for a result each time.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkActivityMapperFactory implements Factory<NetworkActivityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkActivityMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkActivityMapper get() {
    return provideNetworkActivityMapper(module);
  }

  public static MapperModule_ProvideNetworkActivityMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkActivityMapperFactory(module);
  }

  public static NetworkActivityMapper provideNetworkActivityMapper(MapperModule instance) {
    // A null from the module is turned into a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkActivityMapper());
  }
}
