/*
 * Dagger factory that holds providers for Gson and AppPreferences. Each call to get() builds a new
 * AuthorizationInterceptor from the providers' current values. The static create and newInstance
 * helpers wrap the two constructors so callers need not call them directly.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AuthorizationInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // No instance is cached here. Each call to get() asks both providers again and returns a
    // separate interceptor.
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new AuthorizationInterceptor_Factory(gsonProvider, preferencesProvider);
  }

  public static AuthorizationInterceptor newInstance(Gson gson, AppPreferences preferences) {
    return new AuthorizationInterceptor(gson, preferences);
  }
}
