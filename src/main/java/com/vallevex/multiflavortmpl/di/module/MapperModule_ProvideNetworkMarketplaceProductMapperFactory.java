/*
 * Exposes the NetworkMarketplaceProductMapper from the parameterless
 * MapperModule.provideNetworkMarketplaceProductMapper. Both the marketplace mapper factory and the
 * product list mapper factory take this type as input.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMarketplaceProductMapperFactory implements Factory<NetworkMarketplaceProductMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkMarketplaceProductMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkMarketplaceProductMapper get() {
    return provideNetworkMarketplaceProductMapper(module);
  }

  public static MapperModule_ProvideNetworkMarketplaceProductMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkMarketplaceProductMapperFactory(module);
  }

  public static NetworkMarketplaceProductMapper provideNetworkMarketplaceProductMapper(MapperModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException before it
    // reaches either consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMarketplaceProductMapper());
  }
}
