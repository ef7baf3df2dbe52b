/*
 * Creates UserRepositoryImpl objects for Dagger from five Providers, one per constructor argument.
 * create only stores the providers, and nothing is resolved until get(). get() pulls a value from
 * every provider and passes them to newInstance, which is the plain constructor call. Each get()
 * call builds a new repository, so whether the dependencies are shared between repositories is
 * decided by the providers, not here.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * The providers are kept unresolved so that building the factory never builds a dependency. The
   * five fields follow the same order as the repository constructor's arguments.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserMeDao> userMeDaoProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<NetworkUserMeMapper> networkMeMapperProvider;

  private final Provider<DbUserMeMapper> dbUserMeMapperProvider;

  public UserRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserMeDao> userMeDaoProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkUserMeMapper> networkMeMapperProvider,
      Provider<DbUserMeMapper> dbUserMeMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userMeDaoProvider = userMeDaoProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.networkMeMapperProvider = networkMeMapperProvider;
    this.dbUserMeMapperProvider = dbUserMeMapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The providers are queried left to right on every call. If one throws, the later ones are not
    // asked and no repository is made.
    return newInstance(apiInterfaceProvider.get(), userMeDaoProvider.get(), sharedPrefsProvider.get(), networkMeMapperProvider.get(), dbUserMeMapperProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserMeDao> userMeDaoProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkUserMeMapper> networkMeMapperProvider,
      Provider<DbUserMeMapper> dbUserMeMapperProvider) {
    // The providers are stored without checks, so a null provider only fails later, when get()
    // calls it.
    return new UserRepositoryImpl_Factory(apiInterfaceProvider, userMeDaoProvider, sharedPrefsProvider, networkMeMapperProvider, dbUserMeMapperProvider);
  }

  public static UserRepositoryImpl newInstance(ApiInterface apiInterface, UserMeDao userMeDao,
      SharedPrefs sharedPrefs, NetworkUserMeMapper networkMeMapper,
      DbUserMeMapper dbUserMeMapper) {
    // The arguments are passed straight through in the order api, dao, prefs, network mapper, db
    // mapper, with no checks.
    return new UserRepositoryImpl(apiInterface, userMeDao, sharedPrefs, networkMeMapper, dbUserMeMapper);
  }
}
