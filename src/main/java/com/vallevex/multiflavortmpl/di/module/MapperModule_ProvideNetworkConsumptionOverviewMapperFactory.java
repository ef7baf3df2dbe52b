/*
 * Creates the NetworkConsumptionOverviewMapper, which MapperModule builds from a
 * NetworkEnergyResourceMapper. The energy-resource mapper comes from a Provider resolved inside
 * get(). The module call's result passes through checkNotNullFromProvides before returning, so a
 * null mapper surfaces as a NullPointerException at the point of injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkConsumptionOverviewMapper;
import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkEnergyResourceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkConsumptionOverviewMapperFactory implements Factory<NetworkConsumptionOverviewMapper> {
  private final MapperModule module;

  /**
   * Resolved lazily: this provider's get() runs once for every overview mapper requested.
   */
  private final Provider<NetworkEnergyResourceMapper> networkEnergyResourceMapperProvider;

  public MapperModule_ProvideNetworkConsumptionOverviewMapperFactory(MapperModule module, Provider<NetworkEnergyResourceMapper> networkEnergyResourceMapperProvider) {
    this.module = module;
    this.networkEnergyResourceMapperProvider = networkEnergyResourceMapperProvider;
  }

  @Override
  public NetworkConsumptionOverviewMapper get() {
    return provideNetworkConsumptionOverviewMapper(module, networkEnergyResourceMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkConsumptionOverviewMapperFactory create(MapperModule module, Provider<NetworkEnergyResourceMapper> networkEnergyResourceMapperProvider) {
    return new MapperModule_ProvideNetworkConsumptionOverviewMapperFactory(module, networkEnergyResourceMapperProvider);
  }

  public static NetworkConsumptionOverviewMapper provideNetworkConsumptionOverviewMapper(MapperModule instance, NetworkEnergyResourceMapper networkEnergyResourceMapper) {
    // Static so it can be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConsumptionOverviewMapper(networkEnergyResourceMapper));
  }
}
