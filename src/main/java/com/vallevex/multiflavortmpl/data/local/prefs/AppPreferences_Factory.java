/*
 * Builds AppPreferences objects for Dagger injection from a SharedPrefsHelper provider and a Gson
 * provider. create() wraps the two providers. get() asks each for a value on every call and hands
 * them to newInstance, so whether instances are shared depends on each provider's own scoping.
 */
package com.vallevex.multiflavortmpl.data.local.prefs;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppPreferences_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<Gson> gsonProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferences get() {
    // Arguments go helper first, then Gson, the order the AppPreferences constructor takes them.
    return newInstance(sharedPrefsHelperProvider.get(), gsonProvider.get());
  }

  public static AppPreferences_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<Gson> gsonProvider) {
    return new AppPreferences_Factory(sharedPrefsHelperProvider, gsonProvider);
  }

  public static AppPreferences newInstance(SharedPrefsHelper sharedPrefsHelper, Gson gson) {
    return new AppPreferences(sharedPrefsHelper, gson);
  }
}
