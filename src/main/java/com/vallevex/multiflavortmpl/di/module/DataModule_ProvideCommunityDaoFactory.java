/*
 * Supplies a CommunityDao by passing the AppRoomDatabase from its provider to
 * DataModule.provideCommunityDao. As a result, every request for the DAO first resolves the
 * database.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.db.AppRoomDatabase;
import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCommunityDaoFactory implements Factory<CommunityDao> {
  private final DataModule module;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public DataModule_ProvideCommunityDaoFactory(DataModule module,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public CommunityDao get() {
    // The database provider is resolved on each call, and the module method runs again. Sharing
    // one DAO depends on how the component scopes this factory.
    return provideCommunityDao(module, appRoomDatabaseProvider.get());
  }

  public static DataModule_ProvideCommunityDaoFactory create(DataModule module,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new DataModule_ProvideCommunityDaoFactory(module, appRoomDatabaseProvider);
  }

  public static CommunityDao provideCommunityDao(DataModule instance,
      AppRoomDatabase appRoomDatabase) {
    // A null DAO from the module method raises a NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityDao(appRoomDatabase));
  }
}
