/*
 * Hands out the NetworkMainEntranceMapper from the parameterless
 * MapperModule.provideNetworkMainEntranceMapper. MapperModule_ProvideNetworkLeasesMapperFactory
 * takes this type as its second input.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMainEntranceMapperFactory implements Factory<NetworkMainEntranceMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkMainEntranceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkMainEntranceMapper get() {
    return provideNetworkMainEntranceMapper(module);
  }

  public static MapperModule_ProvideNetworkMainEntranceMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkMainEntranceMapperFactory(module);
  }

  public static NetworkMainEntranceMapper provideNetworkMainEntranceMapper(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents never receive a null mapper through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMainEntranceMapper());
  }
}
