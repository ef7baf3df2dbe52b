/*
 * Produces a DBPermissionMapper directly from MapperModule, which needs no further dependency; the
 * module's result is null-checked on every get().
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.role.DBPermissionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDBPermissionMapperFactory implements Factory<DBPermissionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDBPermissionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DBPermissionMapper get() {
    return provideDBPermissionMapper(module);
  }

  public static MapperModule_ProvideDBPermissionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDBPermissionMapperFactory(module);
  }

  /**
   * Static so it can be used without a factory; a null module result throws NullPointerException
   * via checkNotNullFromProvides before reaching any caller.
   */
  public static DBPermissionMapper provideDBPermissionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBPermissionMapper());
  }
}
