/*
 * Supplies UserMeDao instances to the Dagger graph by taking an AppRoomDatabase from its provider
 * and passing it to DataModule.provideUserProfileDao. Both get() and the static provide method go
 * through that single path.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.db.AppRoomDatabase;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserProfileDaoFactory implements Factory<UserMeDao> {
  private final DataModule module;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public DataModule_ProvideUserProfileDaoFactory(DataModule module,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public UserMeDao get() {
    // The database provider is queried on every call, so any reuse of one database depends on how
    // that provider is scoped.
    return provideUserProfileDao(module, appRoomDatabaseProvider.get());
  }

  public static DataModule_ProvideUserProfileDaoFactory create(DataModule module,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new DataModule_ProvideUserProfileDaoFactory(module, appRoomDatabaseProvider);
  }

  public static UserMeDao provideUserProfileDao(DataModule instance,
      AppRoomDatabase appRoomDatabase) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileDao(appRoomDatabase));
  }
}
