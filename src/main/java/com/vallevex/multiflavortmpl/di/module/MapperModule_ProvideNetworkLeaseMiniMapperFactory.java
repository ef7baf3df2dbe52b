/*
 * Produces a NetworkLeaseMiniMapper from a NetworkLeasorMapper through
 * MapperModule.provideNetworkLeaseMiniMapper. It sits in the middle of a chain. The leasor mapper
 * is the type MapperModule_ProvideNetworkLeasorMapperFactory builds from a UserTypesMapper, and
 * the mini mapper produced here feeds
 * MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseMapperFactory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeaseMiniMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeasorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeaseMiniMapperFactory implements Factory<NetworkLeaseMiniMapper> {
  private final MapperModule module;

  private final Provider<NetworkLeasorMapper> networkLeasorMapperProvider;

  public MapperModule_ProvideNetworkLeaseMiniMapperFactory(MapperModule module, Provider<NetworkLeasorMapper> networkLeasorMapperProvider) {
    this.module = module;
    this.networkLeasorMapperProvider = networkLeasorMapperProvider;
  }

  @Override
  public NetworkLeaseMiniMapper get() {
    // The leasor mapper is fetched on every call, not at construction, so the provider can be
    // wired before the mapper it supplies is ready.
    return provideNetworkLeaseMiniMapper(module, networkLeasorMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLeaseMiniMapperFactory create(MapperModule module, Provider<NetworkLeasorMapper> networkLeasorMapperProvider) {
    return new MapperModule_ProvideNetworkLeaseMiniMapperFactory(module, networkLeasorMapperProvider);
  }

  public static NetworkLeaseMiniMapper provideNetworkLeaseMiniMapper(MapperModule instance, NetworkLeasorMapper networkLeasorMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeaseMiniMapper(networkLeasorMapper));
  }
}
