/*
 * Supplies a NetworkPartnerTypeMapper directly from the module with no other dependencies; this
 * type is an input to the partner mapper factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link NetworkPartnerTypeMapper}.
 */

public final class MapperModule_ProvideNetworkPartnerTypeMapperFactory implements Factory<NetworkPartnerTypeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkPartnerTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkPartnerTypeMapper get() {
    return provideNetworkPartnerTypeMapper(module);
  }

  public static MapperModule_ProvideNetworkPartnerTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPartnerTypeMapperFactory(module);
  }

  public static NetworkPartnerTypeMapper provideNetworkPartnerTypeMapper(MapperModule instance) {
    // Every call reaches the module method again and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPartnerTypeMapper());
  }
}
