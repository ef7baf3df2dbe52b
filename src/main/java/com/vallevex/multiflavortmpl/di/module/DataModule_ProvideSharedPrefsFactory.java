/*
 * Supplies SharedPrefs by passing an AppPreferences instance from the graph to
 * DataModule.provideSharedPrefs. get() resolves AppPreferences and routes it through the static
 * provideSharedPrefs, which forwards to the module and rejects null. SharedPrefs is the type that
 * the OAuth token and onboarding factories take as a Provider.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final DataModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DataModule_ProvideSharedPrefsFactory(
      DataModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SharedPrefs get() {
    // AppPreferences is fetched anew on every get(), and the result is not cached here.
    return provideSharedPrefs(module, appPreferencesProvider.get());
  }

  public static DataModule_ProvideSharedPrefsFactory create(DataModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new DataModule_ProvideSharedPrefsFactory(module, appPreferencesProvider);
  }

  /** Proxies {@link DataModule#provideSharedPrefs(AppPreferences)}. */
  public static SharedPrefs provideSharedPrefs(DataModule module, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSharedPrefs(appPreferences));
  }
}
