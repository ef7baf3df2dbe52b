/*
 * Supplies a NetworkPartnerMapper that the module assembles from a partner category list mapper
 * and a partner type mapper. Both inputs arrive as providers and are resolved only inside get(),
 * the category list first and then the type. The order mapper factory in this package takes
 * NetworkPartnerMapper as one of its inputs, which puts this mapper in the middle of the order
 * mapping chain.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerTypeMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerCategory;
import com.vallevex.multiflavortmpl.domain.entities.PartnerCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NetworkPartnerMapper}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPartnerMapperFactory implements Factory<NetworkPartnerMapper> {
  private final MapperModule module;

  /**
   * Yields the list mapper for partner categories; its type arguments match the type supplied by
   * the category list mapper factory.
   */
  private final Provider<NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory>> categoryListMapperProvider;

  /**
   * Yields the partner type mapper, whose own factory takes no dependencies.
   */
  private final Provider<NetworkPartnerTypeMapper> partnerTypeMapperProvider;

  public MapperModule_ProvideNetworkPartnerMapperFactory(MapperModule module, Provider<NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory>> categoryListMapperProvider, Provider<NetworkPartnerTypeMapper> partnerTypeMapperProvider) {
    this.module = module;
    this.categoryListMapperProvider = categoryListMapperProvider;
    this.partnerTypeMapperProvider = partnerTypeMapperProvider;
  }

  @Override
  public NetworkPartnerMapper get() {
    // Both providers are resolved again on each call, because this factory stores neither them nor
    // the result.
    return provideNetworkPartnerMapper(module, categoryListMapperProvider.get(), partnerTypeMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPartnerMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory>> categoryListMapperProvider, Provider<NetworkPartnerTypeMapper> partnerTypeMapperProvider) {
    return new MapperModule_ProvideNetworkPartnerMapperFactory(module, categoryListMapperProvider, partnerTypeMapperProvider);
  }

  public static NetworkPartnerMapper provideNetworkPartnerMapper(MapperModule instance, NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory> categoryListMapper, NetworkPartnerTypeMapper partnerTypeMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPartnerMapper(categoryListMapper, partnerTypeMapper));
  }
}
