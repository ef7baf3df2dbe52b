/*
 * Builds the NullableDtoListMapper between AuxiliaryData.Flowscape.Building and DBBuilding: get()
 * obtains a DBFlowscapeBuildingMapper, the type that
 * MapperModule_ProvideDBFlowscapeBuildingMapperFactory produces, and passes it to the module's
 * provideDBFlowscapeBuildingListMapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBFlowscapeBuildingMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding;
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDBFlowscapeBuildingListMapperFactory implements Factory<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding>> {
  private final MapperModule module;

  /**
   * Consulted on every get(), so the element mapper is looked up afresh each time the list mapper
   * is requested.
   */
  private final Provider<DBFlowscapeBuildingMapper> dBFlowscapeBuildingMapperProvider;

  public MapperModule_ProvideDBFlowscapeBuildingListMapperFactory(MapperModule module, Provider<DBFlowscapeBuildingMapper> dBFlowscapeBuildingMapperProvider) {
    this.module = module;
    this.dBFlowscapeBuildingMapperProvider = dBFlowscapeBuildingMapperProvider;
  }

  @Override
  public NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding> get() {
    // The provider call runs before the module method, so if it throws, the module is not reached.
    return provideDBFlowscapeBuildingListMapper(module, dBFlowscapeBuildingMapperProvider.get());
  }

  public static MapperModule_ProvideDBFlowscapeBuildingListMapperFactory create(MapperModule module, Provider<DBFlowscapeBuildingMapper> dBFlowscapeBuildingMapperProvider) {
    return new MapperModule_ProvideDBFlowscapeBuildingListMapperFactory(module, dBFlowscapeBuildingMapperProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
   * callers never receive null from this factory.
   */
  public static NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding> provideDBFlowscapeBuildingListMapper(MapperModule instance, DBFlowscapeBuildingMapper dBFlowscapeBuildingMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBFlowscapeBuildingListMapper(dBFlowscapeBuildingMapper));
  }
}
