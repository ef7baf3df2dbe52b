/*
 * Builds the NetworkMarketplaceMapper by passing a NetworkMarketplaceProductMapper to
 * MapperModule.provideNetworkMarketplaceMapper. The product mapper is held as a provider and
 * queried only inside get(), so this factory can be constructed before that mapper exists.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkMarketplaceMapperFactory implements Factory<NetworkMarketplaceMapper> {
  private final MapperModule module;

  private final Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider;

  public MapperModule_ProvideNetworkMarketplaceMapperFactory(MapperModule module, Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider) {
    this.module = module;
    this.networkMarketplaceProductMapperProvider = networkMarketplaceProductMapperProvider;
  }

  @Override
  public NetworkMarketplaceMapper get() {
    // Each call asks the provider and the module again, so repeated calls can yield different
    // instances unless the module method itself returns a shared one.
    return provideNetworkMarketplaceMapper(module, networkMarketplaceProductMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMarketplaceMapperFactory create(MapperModule module, Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider) {
    return new MapperModule_ProvideNetworkMarketplaceMapperFactory(module, networkMarketplaceProductMapperProvider);
  }

  public static NetworkMarketplaceMapper provideNetworkMarketplaceMapper(MapperModule instance, NetworkMarketplaceProductMapper networkMarketplaceProductMapper) {
    // A null module instance or a null result both end in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMarketplaceMapper(networkMarketplaceProductMapper));
  }
}
