/*
 * Supplies NetworkBasketMapper, which MapperModule.provideNetworkBasketMapper builds from a
 * NetworkMarketplaceMapper fetched on every get(). The static create and provide methods mirror
 * the constructor and get() for callers holding a provider or an instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkBasketMapperFactory implements Factory<NetworkBasketMapper> {
  private final MapperModule module;

  /**
   * Lazy: the marketplace mapper is requested only inside get().
   */
  private final Provider<NetworkMarketplaceMapper> networkMarketplaceMapperProvider;

  public MapperModule_ProvideNetworkBasketMapperFactory(MapperModule module, Provider<NetworkMarketplaceMapper> networkMarketplaceMapperProvider) {
    this.module = module;
    this.networkMarketplaceMapperProvider = networkMarketplaceMapperProvider;
  }

  @Override
  public NetworkBasketMapper get() {
    // With no caching, two get() calls produce two lookups and two module calls.
    return provideNetworkBasketMapper(module, networkMarketplaceMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkBasketMapperFactory create(MapperModule module, Provider<NetworkMarketplaceMapper> networkMarketplaceMapperProvider) {
    return new MapperModule_ProvideNetworkBasketMapperFactory(module, networkMarketplaceMapperProvider);
  }

  public static NetworkBasketMapper provideNetworkBasketMapper(MapperModule instance, NetworkMarketplaceMapper networkMarketplaceMapper) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkBasketMapper(networkMarketplaceMapper));
  }
}
