/*
 * Builds DBCommunityMapper from two other mappers. get() resolves a DBRoleMapper and a
 * DBAuxiliaryDataMapper from their providers and passes both, with the stored MapperModule, to the
 * module's provideDBCommunityMapper through a static helper that rejects null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.community.DBAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBRoleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideDBCommunityMapperFactory implements Factory<DBCommunityMapper> {
  private final MapperModule module;

  private final Provider<DBRoleMapper> dBRoleMapperProvider;

  /**
   * This provider supplies the DBAuxiliaryDataMapper and comes second, after the role mapper, both
   * in the constructor and in the module call.
   */
  private final Provider<DBAuxiliaryDataMapper> mapperProvider;

  public MapperModule_ProvideDBCommunityMapperFactory(MapperModule module,
      Provider<DBRoleMapper> dBRoleMapperProvider, Provider<DBAuxiliaryDataMapper> mapperProvider) {
    this.module = module;
    this.dBRoleMapperProvider = dBRoleMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DBCommunityMapper get() {
    // The arguments must follow provideDBCommunityMapper's order, role mapper first and then the
    // auxiliary mapper, and both providers are resolved on every call.
    return provideDBCommunityMapper(module, dBRoleMapperProvider.get(), mapperProvider.get());
  }

  public static MapperModule_ProvideDBCommunityMapperFactory create(MapperModule module,
      Provider<DBRoleMapper> dBRoleMapperProvider, Provider<DBAuxiliaryDataMapper> mapperProvider) {
    return new MapperModule_ProvideDBCommunityMapperFactory(module, dBRoleMapperProvider, mapperProvider);
  }

  public static DBCommunityMapper provideDBCommunityMapper(MapperModule instance,
      DBRoleMapper dBRoleMapper, DBAuxiliaryDataMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBCommunityMapper(dBRoleMapper, mapper));
  }
}
