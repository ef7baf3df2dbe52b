/*
 * Supplies the NetworkFlowscapeBuildingMapper straight from MapperModule with no inputs. It is the
 * element mapper type that the Flowscape building list mapper factory in this package requests
 * through its Provider.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.community.NetworkFlowscapeBuildingMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkFlowscapeBuildingMapperFactory implements Factory<NetworkFlowscapeBuildingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkFlowscapeBuildingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkFlowscapeBuildingMapper get() {
    return provideNetworkFlowscapeBuildingMapper(module);
  }

  public static MapperModule_ProvideNetworkFlowscapeBuildingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkFlowscapeBuildingMapperFactory(module);
  }

  public static NetworkFlowscapeBuildingMapper provideNetworkFlowscapeBuildingMapper(MapperModule instance) {
    // A null from the module becomes a NullPointerException, and each call invokes the module
    // again.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFlowscapeBuildingMapper());
  }
}
