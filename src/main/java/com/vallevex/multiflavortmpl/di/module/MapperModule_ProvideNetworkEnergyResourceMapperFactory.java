/*
 * Provides the NetworkEnergyResourceMapper straight from MapperModule with no inputs. It is also
 * the type that the consumption-overview factory in this package requests through its Provider.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkEnergyResourceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkEnergyResourceMapperFactory implements Factory<NetworkEnergyResourceMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkEnergyResourceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkEnergyResourceMapper get() {
    return provideNetworkEnergyResourceMapper(module);
  }

  public static MapperModule_ProvideNetworkEnergyResourceMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkEnergyResourceMapperFactory(module);
  }

  public static NetworkEnergyResourceMapper provideNetworkEnergyResourceMapper(MapperModule instance) {
    // Static so it can be invoked without a factory; it null-checks the module's result and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkEnergyResourceMapper());
  }
}
