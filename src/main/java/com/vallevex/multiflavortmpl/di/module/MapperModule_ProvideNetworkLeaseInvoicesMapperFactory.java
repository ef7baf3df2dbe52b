/*
 * Hands out the NetworkLeaseInvoicesModuleMapper made by
 * MapperModule.provideNetworkLeaseInvoicesMapper, which takes no inputs, so the factory holds only
 * the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLeaseInvoicesModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkLeaseInvoicesMapperFactory implements Factory<NetworkLeaseInvoicesModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkLeaseInvoicesMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkLeaseInvoicesModuleMapper get() {
    // Nothing is cached here, so each call asks the module again. A null from the module ends in a
    // NullPointerException from the static method below.
    return provideNetworkLeaseInvoicesMapper(module);
  }

  public static MapperModule_ProvideNetworkLeaseInvoicesMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkLeaseInvoicesMapperFactory(module);
  }

  public static NetworkLeaseInvoicesModuleMapper provideNetworkLeaseInvoicesMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeaseInvoicesMapper());
  }
}
