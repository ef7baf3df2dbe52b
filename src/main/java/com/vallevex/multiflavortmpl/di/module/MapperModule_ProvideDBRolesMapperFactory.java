/*
 * Builds a DBRoleMapper from a NullableDtoListMapper between Permission and DBPermission, the type
 * MapperModule_ProvideDBPermissionListMapperFactory produces; get() fetches that list mapper and
 * passes it to the module's provideDBRolesMapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBRoleMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBPermission;
import com.vallevex.tmplcommons.library.models.Permission;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDBRolesMapperFactory implements Factory<DBRoleMapper> {
  private final MapperModule module;

  private final Provider<NullableDtoListMapper<Permission, DBPermission>> nullableDtoListMapperProvider;

  public MapperModule_ProvideDBRolesMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Permission, DBPermission>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public DBRoleMapper get() {
    // The provider is called before the module method, so the permission list mapper exists before
    // the role mapper is built; if the provider throws, the module is not called.
    return provideDBRolesMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideDBRolesMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Permission, DBPermission>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideDBRolesMapperFactory(module, nullableDtoListMapperProvider);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static DBRoleMapper provideDBRolesMapper(MapperModule instance, NullableDtoListMapper<Permission, DBPermission> nullableDtoListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBRolesMapper(nullableDtoListMapper));
  }
}
