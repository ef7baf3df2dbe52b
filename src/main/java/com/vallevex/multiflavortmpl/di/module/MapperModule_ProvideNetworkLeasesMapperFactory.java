/*
 * Builds the NetworkPremiseLeasesMapper from a NetworkPremiseMapper and a
 * NetworkMainEntranceMapper through MapperModule.provideNetworkLeasesMapper. The factory only
 * stores the module and both providers, which are queried in get(). The main entrance mapper is
 * the type MapperModule_ProvideNetworkMainEntranceMapperFactory supplies, and the result feeds
 * MapperModule_ProvideNetworkLeasesListMapperFactory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkPremiseLeasesMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeasesMapperFactory implements Factory<NetworkPremiseLeasesMapper> {
  private final MapperModule module;

  private final Provider<NetworkPremiseMapper> networkPremiseMapperProvider;

  private final Provider<NetworkMainEntranceMapper> networkMainEntranceMapper1Provider;

  public MapperModule_ProvideNetworkLeasesMapperFactory(MapperModule module, Provider<NetworkPremiseMapper> networkPremiseMapperProvider, Provider<NetworkMainEntranceMapper> networkMainEntranceMapper1Provider) {
    this.module = module;
    this.networkPremiseMapperProvider = networkPremiseMapperProvider;
    this.networkMainEntranceMapper1Provider = networkMainEntranceMapper1Provider;
  }

  @Override
  public NetworkPremiseLeasesMapper get() {
    // The premise mapper is fetched before the main entrance mapper because Java evaluates
    // arguments left to right. There is no cache here, so two calls make two calls into the module
    // method.
    return provideNetworkLeasesMapper(module, networkPremiseMapperProvider.get(), networkMainEntranceMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkLeasesMapperFactory create(MapperModule module, Provider<NetworkPremiseMapper> networkPremiseMapperProvider, Provider<NetworkMainEntranceMapper> networkMainEntranceMapper1Provider) {
    return new MapperModule_ProvideNetworkLeasesMapperFactory(module, networkPremiseMapperProvider, networkMainEntranceMapper1Provider);
  }

  /**
   * This method is static so that code already holding both mappers can build the result without
   * creating a factory.
   */
  public static NetworkPremiseLeasesMapper provideNetworkLeasesMapper(MapperModule instance, NetworkPremiseMapper networkPremiseMapper, NetworkMainEntranceMapper networkMainEntranceMapper1) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeasesMapper(networkPremiseMapper, networkMainEntranceMapper1));
  }
}
