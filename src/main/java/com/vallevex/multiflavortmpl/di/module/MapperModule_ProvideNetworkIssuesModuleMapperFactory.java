/*
 * Supplies a NetworkIssuesModuleMapper by calling MapperModule.provideNetworkIssuesModuleMapper on
 * every get(); it has no dependencies and keeps no result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkIssuesModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkIssuesModuleMapperFactory implements Factory<NetworkIssuesModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkIssuesModuleMapperFactory(MapperModule module) {
    // Not null-checked; a null module fails only when get() runs.
    this.module = module;
  }

  @Override
  public NetworkIssuesModuleMapper get() {
    return provideNetworkIssuesModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkIssuesModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkIssuesModuleMapperFactory(module);
  }

  public static NetworkIssuesModuleMapper provideNetworkIssuesModuleMapper(MapperModule instance) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssuesModuleMapper());
  }
}
