/*
 * Returns the NetworkTokenMapper built by MapperModule without inputs, and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkTokenMapperFactory implements Factory<NetworkTokenMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkTokenMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkTokenMapper get() {
    // The module is the only state, so every call reruns its method.
    return provideNetworkTokenMapper(module);
  }

  public static MapperModule_ProvideNetworkTokenMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkTokenMapperFactory(module);
  }

  public static NetworkTokenMapper provideNetworkTokenMapper(MapperModule instance) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkTokenMapper());
  }
}
