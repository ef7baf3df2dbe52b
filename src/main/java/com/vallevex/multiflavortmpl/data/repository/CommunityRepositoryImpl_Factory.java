/*
 * Builds CommunityRepositoryImpl objects from seven providers: the API interface, SharedPrefs,
 * CommunityDao, two single-item mappers (NetworkCommunityMapper and DBCommunityMapper) and two
 * list mappers typed on Community paired with NetworkCommunity and with DBCommunity. The
 * constructor and create() only store the providers. Each get() resolves all seven in declaration
 * order and forwards them through newInstance to the repository constructor, so every call builds
 * a new repository. The same seven-parameter order is repeated across the constructor, create(),
 * get() and newInstance(), and all four must change together.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CommunityDao> communityDaoProvider;

  /**
   * Of the two single-item mappers, this one handles the network model and the next handles the
   * database model. Their distinct types keep them from being swapped silently.
   */
  private final Provider<NetworkCommunityMapper> apiMapperProvider;

  private final Provider<DBCommunityMapper> dbMapperProvider;

  /**
   * Both list mappers share Community as the first type argument and differ only in the second,
   * NetworkCommunity or DBCommunity. That second argument is what tells the network list mapper
   * apart from the database one.
   */
  private final Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider;

  private final Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider;

  public CommunityRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<CommunityDao> communityDaoProvider,
      Provider<NetworkCommunityMapper> apiMapperProvider,
      Provider<DBCommunityMapper> dbMapperProvider,
      Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider,
      Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.apiMapperProvider = apiMapperProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.apiListMapperProvider = apiListMapperProvider;
    this.dbListMapperProvider = dbListMapperProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. A
    // provider that throws stops the call before the later providers are asked.
    return newInstance(apiInterfaceProvider.get(), sharedPrefsProvider.get(), communityDaoProvider.get(), apiMapperProvider.get(), dbMapperProvider.get(), apiListMapperProvider.get(), dbListMapperProvider.get());
  }

  public static CommunityRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CommunityDao> communityDaoProvider, Provider<NetworkCommunityMapper> apiMapperProvider,
      Provider<DBCommunityMapper> dbMapperProvider,
      Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider,
      Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider) {
    return new CommunityRepositoryImpl_Factory(apiInterfaceProvider, sharedPrefsProvider, communityDaoProvider, apiMapperProvider, dbMapperProvider, apiListMapperProvider, dbListMapperProvider);
  }

  /**
   * Direct construction path taking all seven dependencies already resolved. Its parameter order
   * must match the CommunityRepositoryImpl constructor.
   */
  public static CommunityRepositoryImpl newInstance(ApiInterface apiInterface,
      SharedPrefs sharedPrefs, CommunityDao communityDao, NetworkCommunityMapper apiMapper,
      DBCommunityMapper dbMapper, ListMapper<Community, NetworkCommunity> apiListMapper,
      ListMapper<Community, DBCommunity> dbListMapper) {
    return new CommunityRepositoryImpl(apiInterface, sharedPrefs, communityDao, apiMapper, dbMapper, apiListMapper, dbListMapper);
  }
}
