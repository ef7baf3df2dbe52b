/*
 * Supplies a ListMapper between MarketPlace.Product and
 * NetworkMarketplace.NetworkMarketplaceProduct, built by
 * MapperModule.provideNetworkMarketPlaceProductListMapper around a
 * NetworkMarketplaceProductMapper. That element mapper is the type
 * MapperModule_ProvideNetworkMarketplaceProductMapperFactory supplies, and
 * MapperModule_ProvideNetworkMarketplaceMapperFactory takes it too.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkMarketPlaceProductListMapperFactory implements Factory<ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct>> {
  private final MapperModule module;

  private final Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider;

  public MapperModule_ProvideNetworkMarketPlaceProductListMapperFactory(MapperModule module, Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider) {
    this.module = module;
    this.networkMarketplaceProductMapperProvider = networkMarketplaceProductMapperProvider;
  }

  @Override
  public ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct> get() {
    // The element mapper is fetched on every call. Whether this factory and the marketplace mapper
    // factory share one product mapper depends on the provider passed in, not on this class.
    return provideNetworkMarketPlaceProductListMapper(module, networkMarketplaceProductMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMarketPlaceProductListMapperFactory create(MapperModule module, Provider<NetworkMarketplaceProductMapper> networkMarketplaceProductMapperProvider) {
    return new MapperModule_ProvideNetworkMarketPlaceProductListMapperFactory(module, networkMarketplaceProductMapperProvider);
  }

  public static ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct> provideNetworkMarketPlaceProductListMapper(MapperModule instance, NetworkMarketplaceProductMapper networkMarketplaceProductMapper) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, which stops
    // injection at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMarketPlaceProductListMapper(networkMarketplaceProductMapper));
  }
}
