/*
 * Yields the NetworkECommerceModuleMapper from MapperModule.provideNetworkECommerceMapper, with no
 * further dependencies. The module captured by create() or the constructor is the only state, and
 * get() forwards to the static method.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkECommerceModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkECommerceMapperFactory implements Factory<NetworkECommerceModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkECommerceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkECommerceModuleMapper get() {
    return provideNetworkECommerceMapper(module);
  }

  public static MapperModule_ProvideNetworkECommerceMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkECommerceMapperFactory(module);
  }

  public static NetworkECommerceModuleMapper provideNetworkECommerceMapper(MapperModule instance) {
    // Every call reaches the module again, and a null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkECommerceMapper());
  }
}
