/*
 * Supplies a NetworkPartnerCategoryMapper straight from the module with no further dependencies.
 * The partner category list mapper factory takes this type as its per-item mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerCategoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link NetworkPartnerCategoryMapper}.
 */

public final class MapperModule_ProvideNetworkPartnerCategoryMapperFactory implements Factory<NetworkPartnerCategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkPartnerCategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkPartnerCategoryMapper get() {
    return provideNetworkPartnerCategoryMapper(module);
  }

  public static MapperModule_ProvideNetworkPartnerCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPartnerCategoryMapperFactory(module);
  }

  public static NetworkPartnerCategoryMapper provideNetworkPartnerCategoryMapper(MapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPartnerCategoryMapper());
  }
}
