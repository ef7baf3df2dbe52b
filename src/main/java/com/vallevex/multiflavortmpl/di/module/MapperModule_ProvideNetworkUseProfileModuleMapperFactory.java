/*
 * Returns the NetworkUseProfileModuleMapper that MapperModule builds with no arguments, and turns
 * a null result into an exception.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkUseProfileModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkUseProfileModuleMapperFactory implements Factory<NetworkUseProfileModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkUseProfileModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkUseProfileModuleMapper get() {
    // Has no dependencies; each call asks the module again.
    return provideNetworkUseProfileModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkUseProfileModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkUseProfileModuleMapperFactory(module);
  }

  public static NetworkUseProfileModuleMapper provideNetworkUseProfileModuleMapper(MapperModule instance) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUseProfileModuleMapper());
  }
}
