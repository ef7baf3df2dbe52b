/*
 * Supplies a NetworkPremiseMapper that the module builds from a NetworkMainEntranceMapper. The
 * entrance mapper is taken from its provider inside get(), so it must be resolvable whenever a
 * premise mapper is requested.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkPremiseMapperFactory implements Factory<NetworkPremiseMapper> {
  private final MapperModule module;

  /**
   * Deferred source of the entrance mapper; the constructor only stores it.
   */
  private final Provider<NetworkMainEntranceMapper> networkMainEntranceMapperProvider;

  public MapperModule_ProvideNetworkPremiseMapperFactory(MapperModule module, Provider<NetworkMainEntranceMapper> networkMainEntranceMapperProvider) {
    this.module = module;
    this.networkMainEntranceMapperProvider = networkMainEntranceMapperProvider;
  }

  /**
   * The provider is called first, and the module method then receives its result.
   */
  @Override
  public NetworkPremiseMapper get() {
    return provideNetworkPremiseMapper(module, networkMainEntranceMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPremiseMapperFactory create(MapperModule module, Provider<NetworkMainEntranceMapper> networkMainEntranceMapperProvider) {
    return new MapperModule_ProvideNetworkPremiseMapperFactory(module, networkMainEntranceMapperProvider);
  }

  /**
   * A null from the module is turned into NullPointerException.
   */
  public static NetworkPremiseMapper provideNetworkPremiseMapper(MapperModule instance, NetworkMainEntranceMapper networkMainEntranceMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPremiseMapper(networkMainEntranceMapper));
  }
}
