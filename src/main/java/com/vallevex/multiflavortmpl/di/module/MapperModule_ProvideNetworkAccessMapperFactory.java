/*
 * Supplies NetworkAccessModuleMapper by calling MapperModule.provideNetworkAccessMapper on each
 * get(), with no dependencies and no stored instance, so each call reaches the module anew.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAccessModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAccessMapperFactory implements Factory<NetworkAccessModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAccessMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAccessModuleMapper get() {
    return provideNetworkAccessMapper(module);
  }

  public static MapperModule_ProvideNetworkAccessMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAccessMapperFactory(module);
  }

  public static NetworkAccessModuleMapper provideNetworkAccessMapper(MapperModule instance) {
    // A null from the module is rejected here with a NullPointerException, so injection fails at
    // once.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAccessMapper());
  }
}
