/*
 * Returns the NetworkMarketplaceProductOffsiteUrlMapper made by
 * MapperModule.provideNetworkMarketplaceProductOffsiteUrlMapper. That method takes no arguments,
 * so the module reference is the only state this factory keeps.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductOffsiteUrlMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMarketplaceProductOffsiteUrlMapperFactory implements Factory<NetworkMarketplaceProductOffsiteUrlMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkMarketplaceProductOffsiteUrlMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkMarketplaceProductOffsiteUrlMapper get() {
    // Nothing is cached between calls, so each one reaches the module again. A null result fails
    // with a NullPointerException in the static method below.
    return provideNetworkMarketplaceProductOffsiteUrlMapper(module);
  }

  public static MapperModule_ProvideNetworkMarketplaceProductOffsiteUrlMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkMarketplaceProductOffsiteUrlMapperFactory(module);
  }

  public static NetworkMarketplaceProductOffsiteUrlMapper provideNetworkMarketplaceProductOffsiteUrlMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMarketplaceProductOffsiteUrlMapper());
  }
}
