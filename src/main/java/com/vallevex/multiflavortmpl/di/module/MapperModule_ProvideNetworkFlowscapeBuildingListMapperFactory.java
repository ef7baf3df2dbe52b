/*
 * Produces a NullableDtoListMapper between AuxiliaryData.Flowscape.Building and
 * NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding from a NetworkFlowscapeBuildingMapper. The
 * building mapper arrives through a Provider and is resolved inside get(). It is then handed to
 * MapperModule.provideNetworkFlowscapeBuildingListMapper via the static provide method, which
 * rejects a null result with NullPointerException.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkFlowscapeBuildingMapper;
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData;
import com.vallevex.tmplcommons.library.models.NetworkAuxiliaryData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkFlowscapeBuildingListMapperFactory implements Factory<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding>> {
  private final MapperModule module;

  /**
   * Resolved lazily: the building mapper is requested only when a list mapper is, once per get()
   * call.
   */
  private final Provider<NetworkFlowscapeBuildingMapper> networkFlowscapeBuildingMapperProvider;

  public MapperModule_ProvideNetworkFlowscapeBuildingListMapperFactory(MapperModule module, Provider<NetworkFlowscapeBuildingMapper> networkFlowscapeBuildingMapperProvider) {
    this.module = module;
    this.networkFlowscapeBuildingMapperProvider = networkFlowscapeBuildingMapperProvider;
  }

  @Override
  public NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> get() {
    // The key is the nested generic type, so injection sites must name both Building types exactly
    // as written to receive this mapper.
    return provideNetworkFlowscapeBuildingListMapper(module, networkFlowscapeBuildingMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkFlowscapeBuildingListMapperFactory create(MapperModule module, Provider<NetworkFlowscapeBuildingMapper> networkFlowscapeBuildingMapperProvider) {
    return new MapperModule_ProvideNetworkFlowscapeBuildingListMapperFactory(module, networkFlowscapeBuildingMapperProvider);
  }

  public static NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> provideNetworkFlowscapeBuildingListMapper(MapperModule instance, NetworkFlowscapeBuildingMapper networkFlowscapeBuildingMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFlowscapeBuildingListMapper(networkFlowscapeBuildingMapper));
  }
}
