/*
 * Provides DBAuxiliaryDataMapper through MapperModule.provideDBAuxiliaryDataMapper, feeding it a
 * NullableDtoListMapper for AuxiliaryData.Flowscape.Building and DBBuilding taken from an injected
 * provider. The constructor and create only store the module and the provider. The static helper
 * can also be called directly with a mapper that is already built.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding;
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideDBAuxiliaryDataMapperFactory implements Factory<DBAuxiliaryDataMapper> {
  private final MapperModule module;

  private final Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding>> mapperProvider;

  public MapperModule_ProvideDBAuxiliaryDataMapperFactory(MapperModule module,
      Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DBAuxiliaryDataMapper get() {
    // The provider is queried at call time, not at construction, so each call may get a new list
    // mapper, depending on how that binding is scoped.
    return provideDBAuxiliaryDataMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideDBAuxiliaryDataMapperFactory create(MapperModule module,
      Provider<NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding>> mapperProvider) {
    return new MapperModule_ProvideDBAuxiliaryDataMapperFactory(module, mapperProvider);
  }

  public static DBAuxiliaryDataMapper provideDBAuxiliaryDataMapper(MapperModule instance,
      NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBAuxiliaryDataMapper(mapper));
  }
}
