/*
 * Supplies a NetworkUserMiniMapper through MapperModule.provideNetworkUserMiniMapper, which takes
 * no dependencies. get() and the static helper both go through the stored module, and no instance
 * is kept, so each get() calls the module method anew.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkUserMiniMapperFactory implements Factory<NetworkUserMiniMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkUserMiniMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkUserMiniMapper get() {
    return provideNetworkUserMiniMapper(module);
  }

  public static MapperModule_ProvideNetworkUserMiniMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkUserMiniMapperFactory(module);
  }

  public static NetworkUserMiniMapper provideNetworkUserMiniMapper(MapperModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUserMiniMapper());
  }
}
