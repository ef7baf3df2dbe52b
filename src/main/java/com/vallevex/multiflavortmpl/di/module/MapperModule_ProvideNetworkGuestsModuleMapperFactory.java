/*
 * Supplies a NetworkGuestsModuleMapper by calling MapperModule.provideNetworkGuestsModuleMapper on
 * every get(); there are no dependencies and no cached result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkGuestsModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkGuestsModuleMapperFactory implements Factory<NetworkGuestsModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkGuestsModuleMapperFactory(MapperModule module) {
    // Stored unchecked; a null module fails only when get() runs.
    this.module = module;
  }

  @Override
  public NetworkGuestsModuleMapper get() {
    return provideNetworkGuestsModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkGuestsModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkGuestsModuleMapperFactory(module);
  }

  public static NetworkGuestsModuleMapper provideNetworkGuestsModuleMapper(MapperModule instance) {
    // A null from the module raises NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkGuestsModuleMapper());
  }
}
