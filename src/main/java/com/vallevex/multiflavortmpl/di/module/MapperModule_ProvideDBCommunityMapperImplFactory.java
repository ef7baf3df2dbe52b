/*
 * Supplies a ListMapper between Community and DBCommunity: get() first takes a DBCommunityMapper
 * from its provider, then passes it to MapperModule.provideDBCommunityMapperImpl and returns the
 * result after a null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDBCommunityMapperImplFactory implements Factory<ListMapper<Community, DBCommunity>> {
  private final MapperModule module;

  private final Provider<DBCommunityMapper> dBCommunityMapperProvider;

  public MapperModule_ProvideDBCommunityMapperImplFactory(MapperModule module, Provider<DBCommunityMapper> dBCommunityMapperProvider) {
    this.module = module;
    this.dBCommunityMapperProvider = dBCommunityMapperProvider;
  }

  @Override
  public ListMapper<Community, DBCommunity> get() {
    // No value is cached: each get() asks the provider and calls the module method afresh.
    return provideDBCommunityMapperImpl(module, dBCommunityMapperProvider.get());
  }

  public static MapperModule_ProvideDBCommunityMapperImplFactory create(MapperModule module, Provider<DBCommunityMapper> dBCommunityMapperProvider) {
    return new MapperModule_ProvideDBCommunityMapperImplFactory(module, dBCommunityMapperProvider);
  }

  /**
   * Static so it runs without a factory; checkNotNullFromProvides throws NullPointerException if
   * the module returns null, instead of letting null reach the injection site.
   */
  public static ListMapper<Community, DBCommunity> provideDBCommunityMapperImpl(MapperModule instance, DBCommunityMapper dBCommunityMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBCommunityMapperImpl(dBCommunityMapper));
  }
}
