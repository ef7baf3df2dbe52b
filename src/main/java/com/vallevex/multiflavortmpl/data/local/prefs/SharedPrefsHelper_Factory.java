/*
 * Lets Dagger build SharedPrefsHelper. Each call to get asks the SharedPreferences provider again
 * and passes the result to newInstance, so every call yields a new helper unless something scopes
 * this factory. create wraps a provider; newInstance builds a helper directly from a
 * SharedPreferences already at hand.
 */
package com.vallevex.multiflavortmpl.data.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsHelper_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsHelper newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsHelper(sharedPreferences);
  }
}
