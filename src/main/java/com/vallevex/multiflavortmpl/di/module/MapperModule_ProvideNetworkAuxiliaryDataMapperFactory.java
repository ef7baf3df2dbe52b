/*
 * Supplies NetworkAuxiliaryDataMapper by resolving a NullableDtoListMapper over
 * AuxiliaryData.Flowscape.Building and NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding, then
 * handing it to MapperModule.provideNetworkAuxiliaryDataMapper. The list mapper's element types
 * are nested inside AuxiliaryData and NetworkAuxiliaryData, so this mapper depends on a list
 * mapper for those nested types.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData;
import com.vallevex.tmplcommons.library.models.NetworkAuxiliaryData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkAuxiliaryDataMapperFactory implements Factory<NetworkAuxiliaryDataMapper> {
  private final MapperModule module;

  /**
   * Kept unresolved until get(); the full generic type is the binding key, so a list mapper over
   * other element types would not satisfy it.
   */
  private final Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkAuxiliaryDataMapperFactory(MapperModule module, Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkAuxiliaryDataMapper get() {
    // Each call looks the list mapper up again and then calls the module; a throwing provider
    // stops the call before the module is reached.
    return provideNetworkAuxiliaryDataMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkAuxiliaryDataMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkAuxiliaryDataMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkAuxiliaryDataMapper provideNetworkAuxiliaryDataMapper(MapperModule instance, NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> nullableDtoListMapper) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAuxiliaryDataMapper(nullableDtoListMapper));
  }
}
