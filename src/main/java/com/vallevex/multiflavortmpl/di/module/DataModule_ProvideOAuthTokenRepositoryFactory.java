/*
 * Supplies an OAuthTokenRepository by calling DataModule.provideOAuthTokenRepository with an
 * ApiInterface, SharedPrefs, a Gson instance and a NetworkTokenMapper. The four Providers are
 * stored at construction and resolved only inside get(). get() hands their values to the static
 * provideOAuthTokenRepository, which forwards to the module and fails on a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOAuthTokenRepositoryFactory implements Factory<OAuthTokenRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Gson is pulled from the graph rather than created here, so the repository receives whatever
   * Gson binding the graph exposes.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkTokenMapper> networkTokenMapperProvider;

  public DataModule_ProvideOAuthTokenRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkTokenMapper> networkTokenMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.networkTokenMapperProvider = networkTokenMapperProvider;
  }

  @Override
  public OAuthTokenRepository get() {
    // Each get() resolves the four Providers anew and calls the module again. This factory keeps
    // no instance, so any reuse of one token repository depends on how the graph wraps this
    // factory.
    return provideOAuthTokenRepository(
        module,
        apiInterfaceProvider.get(),
        sharedPrefsProvider.get(),
        gsonProvider.get(),
        networkTokenMapperProvider.get());
  }

  public static DataModule_ProvideOAuthTokenRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<SharedPrefs> sharedPrefsProvider, Provider<Gson> gsonProvider, Provider<NetworkTokenMapper> networkTokenMapperProvider) {
    return new DataModule_ProvideOAuthTokenRepositoryFactory(module, apiInterfaceProvider, sharedPrefsProvider, gsonProvider, networkTokenMapperProvider);
  }

  /** Proxies {@link DataModule#provideOAuthTokenRepository(ApiInterface, SharedPrefs, Gson, NetworkTokenMapper)}. */
  public static OAuthTokenRepository provideOAuthTokenRepository(DataModule module, ApiInterface apiInterface, SharedPrefs sharedPrefs, Gson gson, NetworkTokenMapper networkTokenMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing repository surfaces here instead of at some later use.
    return Preconditions.checkNotNullFromProvides(
        module.provideOAuthTokenRepository(apiInterface, sharedPrefs, gson, networkTokenMapper));
  }
}
