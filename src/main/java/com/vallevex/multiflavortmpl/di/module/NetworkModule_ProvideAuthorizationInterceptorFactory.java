/*
 * Wraps NetworkModule.provideAuthorizationInterceptor as a Dagger Factory. The constructor, or
 * create(), stores the module with the Gson and AppPreferences providers. Each get() takes fresh
 * values from both providers and passes them to the static method, which calls the module and
 * rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public NetworkModule_ProvideAuthorizationInterceptorFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Arguments follow the module method's order, Gson then AppPreferences. Because the two types
    // differ, swapping them fails to compile.
    return provideAuthorizationInterceptor(module, gsonProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideAuthorizationInterceptorFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<AppPreferences> preferencesProvider) {
    return new NetworkModule_ProvideAuthorizationInterceptorFactory(module, gsonProvider, preferencesProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(NetworkModule instance,
      Gson gson, AppPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure shows up here and not where the interceptor is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor(gson, preferences));
  }
}
