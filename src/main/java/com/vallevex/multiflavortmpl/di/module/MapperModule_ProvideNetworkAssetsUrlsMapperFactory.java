/*
 * Supplies NetworkAssetsUrlsMapper through MapperModule.provideNetworkAssetsUrlsMapper on each
 * get(). Static create builds the factory from a module, and the static provide method can be
 * called without a factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkAssetsUrlsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAssetsUrlsMapperFactory implements Factory<NetworkAssetsUrlsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAssetsUrlsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAssetsUrlsMapper get() {
    return provideNetworkAssetsUrlsMapper(module);
  }

  public static MapperModule_ProvideNetworkAssetsUrlsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAssetsUrlsMapperFactory(module);
  }

  public static NetworkAssetsUrlsMapper provideNetworkAssetsUrlsMapper(MapperModule instance) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAssetsUrlsMapper());
  }
}
