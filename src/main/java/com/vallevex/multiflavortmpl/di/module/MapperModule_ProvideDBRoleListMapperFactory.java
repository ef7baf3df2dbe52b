/*
 * Builds the NullableDtoListMapper between Role and DBRole: get() fetches a DBRoleMapper, the type
 * MapperModule_ProvideDBRolesMapperFactory produces, and passes it to the module's
 * provideDBRoleListMapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBRoleMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBRole;
import com.vallevex.multiflavortmpl.domain.entities.Role;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDBRoleListMapperFactory implements Factory<NullableDtoListMapper<Role, DBRole>> {
  private final MapperModule module;

  /**
   * Queried again on each get(), since this factory keeps no built value.
   */
  private final Provider<DBRoleMapper> dBRoleMapperProvider;

  public MapperModule_ProvideDBRoleListMapperFactory(MapperModule module, Provider<DBRoleMapper> dBRoleMapperProvider) {
    this.module = module;
    this.dBRoleMapperProvider = dBRoleMapperProvider;
  }

  @Override
  public NullableDtoListMapper<Role, DBRole> get() {
    // This result type is what MapperModule_ProvideDbkUserMeMapperFactory takes as its first list
    // mapper.
    return provideDBRoleListMapper(module, dBRoleMapperProvider.get());
  }

  public static MapperModule_ProvideDBRoleListMapperFactory create(MapperModule module, Provider<DBRoleMapper> dBRoleMapperProvider) {
    return new MapperModule_ProvideDBRoleListMapperFactory(module, dBRoleMapperProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideDBRoleListMapper returns null.
   */
  public static NullableDtoListMapper<Role, DBRole> provideDBRoleListMapper(MapperModule instance, DBRoleMapper dBRoleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBRoleListMapper(dBRoleMapper));
  }
}
