/*
 * Supplies CommunityRepository instances by calling DataModule.provideCommunityRepositoryImpl with
 * seven dependencies: an ApiInterface, SharedPrefs, a CommunityDao, a NetworkCommunityMapper, a
 * DBCommunityMapper and two ListMappers keyed to Community. One list mapper pairs Community with
 * NetworkCommunity, from a separate library package. The other pairs Community with DBCommunity.
 * The factory holds one provider per dependency. get resolves all seven and passes them to the
 * static helper, which rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCommunityRepositoryImplFactory implements Factory<CommunityRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Local DAO provider; resolving it may in turn resolve whatever the DAO's own binding depends
   * on.
   */
  private final Provider<CommunityDao> communityDaoProvider;

  private final Provider<NetworkCommunityMapper> apiMapperProvider;

  private final Provider<DBCommunityMapper> dbMapperProvider;

  /**
   * List mapper whose second type argument is NetworkCommunity.
   */
  private final Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider;

  /**
   * Differs from apiListMapperProvider only in the second type argument. Dagger treats the two as
   * separate keys, so each needs its own binding.
   */
  private final Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider;

  /**
   * Seven providers of which four are mapper types; the two ListMapper parameters share a raw
   * type, so only their generic arguments keep them from being swapped silently.
   */
  public DataModule_ProvideCommunityRepositoryImplFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CommunityDao> communityDaoProvider,
      Provider<NetworkCommunityMapper> apiMapperProvider,
      Provider<DBCommunityMapper> dbMapperProvider,
      Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider,
      Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.apiMapperProvider = apiMapperProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.apiListMapperProvider = apiListMapperProvider;
    this.dbListMapperProvider = dbListMapperProvider;
  }

  @Override
  public CommunityRepository get() {
    // All seven providers are resolved left to right in parameter order before the module method
    // is invoked. An exception from any provider aborts the whole construction.
    return provideCommunityRepositoryImpl(module, apiInterfaceProvider.get(), sharedPrefsProvider.get(), communityDaoProvider.get(), apiMapperProvider.get(), dbMapperProvider.get(), apiListMapperProvider.get(), dbListMapperProvider.get());
  }

  public static DataModule_ProvideCommunityRepositoryImplFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CommunityDao> communityDaoProvider,
      Provider<NetworkCommunityMapper> apiMapperProvider,
      Provider<DBCommunityMapper> dbMapperProvider,
      Provider<ListMapper<Community, NetworkCommunity>> apiListMapperProvider,
      Provider<ListMapper<Community, DBCommunity>> dbListMapperProvider) {
    // Passes the arguments straight to the constructor, so create and the constructor must keep
    // the same parameter order.
    return new DataModule_ProvideCommunityRepositoryImplFactory(module, apiInterfaceProvider, sharedPrefsProvider, communityDaoProvider, apiMapperProvider, dbMapperProvider, apiListMapperProvider, dbListMapperProvider);
  }

  public static CommunityRepository provideCommunityRepositoryImpl(DataModule instance,
      ApiInterface apiInterface, SharedPrefs sharedPrefs, CommunityDao communityDao,
      NetworkCommunityMapper apiMapper, DBCommunityMapper dbMapper,
      ListMapper<Community, NetworkCommunity> apiListMapper,
      ListMapper<Community, DBCommunity> dbListMapper) {
    // The null check throws a NullPointerException if the module method returns null, so the
    // repository delivered to consumers is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityRepositoryImpl(apiInterface, sharedPrefs, communityDao, apiMapper, dbMapper, apiListMapper, dbListMapper));
  }
}
