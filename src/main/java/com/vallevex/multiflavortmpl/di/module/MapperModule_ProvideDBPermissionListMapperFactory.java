/*
 * Builds the NullableDtoListMapper between Permission and DBPermission: get() obtains a
 * DBPermissionMapper and hands it to MapperModule.provideDBPermissionListMapper, null-checking the
 * result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBPermissionMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBPermission;
import com.vallevex.tmplcommons.library.models.Permission;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDBPermissionListMapperFactory implements Factory<NullableDtoListMapper<Permission, DBPermission>> {
  private final MapperModule module;

  /**
   * Supplies the single-item mapper; its type is what
   * MapperModule_ProvideDBPermissionMapperFactory produces.
   */
  private final Provider<DBPermissionMapper> dBPermissionMapperProvider;

  public MapperModule_ProvideDBPermissionListMapperFactory(MapperModule module, Provider<DBPermissionMapper> dBPermissionMapperProvider) {
    this.module = module;
    this.dBPermissionMapperProvider = dBPermissionMapperProvider;
  }

  @Override
  public NullableDtoListMapper<Permission, DBPermission> get() {
    // The result has the exact type MapperModule_ProvideDBRolesMapperFactory takes as input;
    // nothing is cached, so each call builds through the module again.
    return provideDBPermissionListMapper(module, dBPermissionMapperProvider.get());
  }

  public static MapperModule_ProvideDBPermissionListMapperFactory create(MapperModule module, Provider<DBPermissionMapper> dBPermissionMapperProvider) {
    return new MapperModule_ProvideDBPermissionListMapperFactory(module, dBPermissionMapperProvider);
  }

  /**
   * Static entry point; checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static NullableDtoListMapper<Permission, DBPermission> provideDBPermissionListMapper(MapperModule instance, DBPermissionMapper dBPermissionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBPermissionListMapper(dBPermissionMapper));
  }
}
