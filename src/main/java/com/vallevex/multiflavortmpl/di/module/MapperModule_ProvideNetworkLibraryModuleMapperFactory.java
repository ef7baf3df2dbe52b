/*
 * Returns the NetworkLibraryModuleMapper built by MapperModule.provideNetworkLibraryModuleMapper.
 * That method has no parameters, so the module reference is the factory's only state.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLibraryModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkLibraryModuleMapperFactory implements Factory<NetworkLibraryModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkLibraryModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkLibraryModuleMapper get() {
    return provideNetworkLibraryModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkLibraryModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkLibraryModuleMapperFactory(module);
  }

  public static NetworkLibraryModuleMapper provideNetworkLibraryModuleMapper(MapperModule instance) {
    // A null from the module is rejected here with a NullPointerException before it can reach the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLibraryModuleMapper());
  }
}
