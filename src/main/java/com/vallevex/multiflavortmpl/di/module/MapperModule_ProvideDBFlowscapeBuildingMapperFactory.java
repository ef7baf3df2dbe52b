/*
 * Produces a DBFlowscapeBuildingMapper from MapperModule alone, with no other dependency, the type
 * the building list mapper factory in this package depends on; each get() calls the module method
 * anew and null-checks what it returns.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.community.DBFlowscapeBuildingMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDBFlowscapeBuildingMapperFactory implements Factory<DBFlowscapeBuildingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDBFlowscapeBuildingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DBFlowscapeBuildingMapper get() {
    return provideDBFlowscapeBuildingMapper(module);
  }

  public static MapperModule_ProvideDBFlowscapeBuildingMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDBFlowscapeBuildingMapperFactory(module);
  }

  /**
   * Static so it works without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static DBFlowscapeBuildingMapper provideDBFlowscapeBuildingMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBFlowscapeBuildingMapper());
  }
}
