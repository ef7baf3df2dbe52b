/*
 * Exposes the module's NetworkResourcesModuleMapper to Dagger; the factory needs only the module
 * and takes no other mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkResourcesModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkResourcesModuleMapperFactory implements Factory<NetworkResourcesModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkResourcesModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Each call re-runs the module method; this class holds no instance.
   */
  @Override
  public NetworkResourcesModuleMapper get() {
    return provideNetworkResourcesModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkResourcesModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkResourcesModuleMapperFactory(module);
  }

  /**
   * A null from the module results in NullPointerException.
   */
  public static NetworkResourcesModuleMapper provideNetworkResourcesModuleMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResourcesModuleMapper());
  }
}
