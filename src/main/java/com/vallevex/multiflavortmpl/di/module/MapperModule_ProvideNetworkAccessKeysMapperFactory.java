/*
 * Supplies NetworkAccessKeysMapper by delegating each get() to
 * MapperModule.provideNetworkAccessKeysMapper. The static create method builds the factory, and
 * the static provide method can be called with a module directly.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.accessKey.NetworkAccessKeysMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAccessKeysMapperFactory implements Factory<NetworkAccessKeysMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAccessKeysMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAccessKeysMapper get() {
    return provideNetworkAccessKeysMapper(module);
  }

  public static MapperModule_ProvideNetworkAccessKeysMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAccessKeysMapperFactory(module);
  }

  public static NetworkAccessKeysMapper provideNetworkAccessKeysMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAccessKeysMapper());
  }
}
