/*
 * Builds the UserProfileRepository binding from five collaborators: the API interface, the user
 * DAO, SharedPrefs and two mappers. It asks each provider for an instance and forwards them in a
 * fixed order to DataModule.provideUserProfileRepository. The DAO provider can be the factory
 * above, so calling get() here also opens a chain that resolves the Room database. create() only
 * stores the providers; nothing is resolved until get() runs.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  /**
   * The module instance whose provideUserProfileRepository method does the actual construction; it
   * is held rather than static because that method is an instance method.
   */
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Yields the UserMeDao used for the repository's local storage; resolving it may in turn resolve
   * the database.
   */
  private final Provider<UserMeDao> userProfileDaoProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<NetworkUserMeMapper> networkUserMapperProvider;

  private final Provider<DbUserMeMapper> dbUserMeMapperProvider;

  public DataModule_ProvideUserProfileRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserMeDao> userProfileDaoProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkUserMeMapper> networkUserMapperProvider,
      Provider<DbUserMeMapper> dbUserMeMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.networkUserMapperProvider = networkUserMapperProvider;
    this.dbUserMeMapperProvider = dbUserMeMapperProvider;
  }

  @Override
  public UserProfileRepository get() {
    // All five providers are resolved eagerly, in argument order, on every get(). Whether the
    // result is a shared or a fresh repository depends on the providers' and the binding's
    // scoping, not on this factory.
    return provideUserProfileRepository(module, apiInterfaceProvider.get(), userProfileDaoProvider.get(), sharedPrefsProvider.get(), networkUserMapperProvider.get(), dbUserMeMapperProvider.get());
  }

  public static DataModule_ProvideUserProfileRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserMeDao> userProfileDaoProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<NetworkUserMeMapper> networkUserMapperProvider,
      Provider<DbUserMeMapper> dbUserMeMapperProvider) {
    return new DataModule_ProvideUserProfileRepositoryFactory(module, apiInterfaceProvider, userProfileDaoProvider, sharedPrefsProvider, networkUserMapperProvider, dbUserMeMapperProvider);
  }

  /**
   * Static entry point that lets callers build the repository without a factory instance. The
   * argument order must match the module method's parameters, because nothing here checks types
   * beyond the Java signature.
   */
  public static UserProfileRepository provideUserProfileRepository(DataModule instance,
      ApiInterface apiInterface, UserMeDao userProfileDao, SharedPrefs sharedPrefs,
      NetworkUserMeMapper networkUserMapper, DbUserMeMapper dbUserMeMapper) {
    // A null return from the module becomes a NullPointerException here instead of leaking into
    // injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileRepository(apiInterface, userProfileDao, sharedPrefs, networkUserMapper, dbUserMeMapper));
  }
}
