/*
 * Builds, through the module, a NullableDtoListMapper that turns NetworkPriceLine DTOs into
 * PriceLine entities, using a NetworkPriceLineMapper. That element mapper has the type made by the
 * price line mapper factory, which itself depends on a StringToBigDecimalMapper, so requesting
 * this list mapper pulls in the whole chain.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.NetworkPriceLineMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPriceLine;
import com.vallevex.multiflavortmpl.domain.entities.PriceLine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkPriceLineListMapperFactory implements Factory<NullableDtoListMapper<PriceLine, NetworkPriceLine>> {
  private final MapperModule module;

  /**
   * Read only in get(); nothing is resolved during construction.
   */
  private final Provider<NetworkPriceLineMapper> networkPriceLineMapperProvider;

  public MapperModule_ProvideNetworkPriceLineListMapperFactory(MapperModule module, Provider<NetworkPriceLineMapper> networkPriceLineMapperProvider) {
    this.module = module;
    this.networkPriceLineMapperProvider = networkPriceLineMapperProvider;
  }

  /**
   * No caching: two calls mean two provider lookups and two module calls.
   */
  @Override
  public NullableDtoListMapper<PriceLine, NetworkPriceLine> get() {
    return provideNetworkPriceLineListMapper(module, networkPriceLineMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPriceLineListMapperFactory create(MapperModule module, Provider<NetworkPriceLineMapper> networkPriceLineMapperProvider) {
    return new MapperModule_ProvideNetworkPriceLineListMapperFactory(module, networkPriceLineMapperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NullableDtoListMapper<PriceLine, NetworkPriceLine> provideNetworkPriceLineListMapper(MapperModule instance, NetworkPriceLineMapper networkPriceLineMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPriceLineListMapper(networkPriceLineMapper));
  }
}
