/*
 * Supplies NetworkAssetsMapper by asking MapperModule.provideNetworkAssetsMapper on every get();
 * nothing is cached here, so whether instances are shared is up to the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAssetsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAssetsMapperFactory implements Factory<NetworkAssetsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAssetsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAssetsMapper get() {
    return provideNetworkAssetsMapper(module);
  }

  public static MapperModule_ProvideNetworkAssetsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAssetsMapperFactory(module);
  }

  public static NetworkAssetsMapper provideNetworkAssetsMapper(MapperModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAssetsMapper());
  }
}
