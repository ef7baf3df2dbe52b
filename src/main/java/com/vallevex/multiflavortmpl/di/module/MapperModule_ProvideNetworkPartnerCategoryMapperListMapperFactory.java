/*
 * Supplies the NullableDtoListMapper from NetworkPartnerCategory to PartnerCategory by wrapping a
 * per-item NetworkPartnerCategoryMapper obtained through a provider. The partner mapper factory
 * takes this list mapper type as an input, so the chain runs category mapper, then category list
 * mapper, then partner mapper. Each get() resolves the item mapper and calls the module anew.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerCategoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerCategory;
import com.vallevex.multiflavortmpl.domain.entities.PartnerCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NullableDtoListMapper< PartnerCategory, NetworkPartnerCategory >}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPartnerCategoryMapperListMapperFactory implements Factory<NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory>> {
  private final MapperModule module;

  /**
   * Per-item mapper source; it is not resolved until get() is invoked.
   */
  private final Provider<NetworkPartnerCategoryMapper> mapperProvider;

  public MapperModule_ProvideNetworkPartnerCategoryMapperListMapperFactory(MapperModule module, Provider<NetworkPartnerCategoryMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory> get() {
    return provideNetworkPartnerCategoryMapperListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPartnerCategoryMapperListMapperFactory create(MapperModule module, Provider<NetworkPartnerCategoryMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkPartnerCategoryMapperListMapperFactory(module, mapperProvider);
  }

  public static NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory> provideNetworkPartnerCategoryMapperListMapper(MapperModule instance, NetworkPartnerCategoryMapper mapper) {
    // Rejects a null list mapper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPartnerCategoryMapperListMapper(mapper));
  }
}
