/*
 * Supplies the AppRoomDatabase by handing the Application from its provider to
 * DataModule.provideAppRoomDatabase and rejecting a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;

import com.vallevex.multiflavortmpl.data.local.db.AppRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppRoomDatabaseFactory implements Factory<AppRoomDatabase> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideAppRoomDatabaseFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // This class keeps no cached instance and calls the module method on every get. Whether one
    // database is shared therefore depends on how the component wraps this factory.
    return provideAppRoomDatabase(module, applicationProvider.get());
  }

  public static DataModule_ProvideAppRoomDatabaseFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideAppRoomDatabaseFactory(module, applicationProvider);
  }

  public static AppRoomDatabase provideAppRoomDatabase(DataModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRoomDatabase(application));
  }
}
