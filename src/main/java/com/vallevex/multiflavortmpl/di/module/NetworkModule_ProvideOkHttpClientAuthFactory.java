/*
 * Adapts NetworkModule.provideOkHttpClientAuth to Dagger's Factory. The constructor, or create(),
 * stores the module with twelve providers: the Application, the base client, the four
 * interceptors, the cache, and the Gson, API holder, DAO, preferences and token mapper used for
 * token refresh. Nothing is fetched until get(). get() then pulls one value from each provider and
 * passes them in the module's parameter order to the static method. That method calls the module
 * and rejects a null builder.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.remote.network.AuthorizationInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.HeadersInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.LogJsonInterceptor;
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientAuthFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> baseOkHttpProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LogJsonInterceptor> logJsonInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiInterfaceHolder> apiInterfaceHolderProvider;

  /**
   * This provider supplies the UserMeDao that the module passes to TokenAuthenticator. Field names
   * here differ from the module's parameter names, and only the argument position links them.
   */
  private final Provider<UserMeDao> userProfileDaoProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * This provider supplies the NetworkTokenMapper that the module passes on to TokenAuthenticator.
   */
  private final Provider<NetworkTokenMapper> tokenMapperProvider;

  public NetworkModule_ProvideOkHttpClientAuthFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> baseOkHttpProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LogJsonInterceptor> logJsonInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Gson> gsonProvider, Provider<ApiInterfaceHolder> apiInterfaceHolderProvider,
      Provider<UserMeDao> userProfileDaoProvider, Provider<AppPreferences> preferencesProvider,
      Provider<NetworkTokenMapper> tokenMapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseOkHttpProvider = baseOkHttpProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.logJsonInterceptorProvider = logJsonInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.apiInterfaceHolderProvider = apiInterfaceHolderProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenMapperProvider = tokenMapperProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every call pulls all twelve dependencies again and gets back a fresh builder with its own
    // new TokenAuthenticator. The order must match the static method: application, base client,
    // HttpLoggingInterceptor, LogJsonInterceptor, cache, headers, authorization, Gson, holder,
    // DAO, preferences, mapper. All twelve types differ, so a misplaced argument fails to compile.
    return provideOkHttpClientAuth(module, applicationProvider.get(), baseOkHttpProvider.get(), httpLoggingInterceptorProvider.get(), logJsonInterceptorProvider.get(), cacheProvider.get(), headersInterceptorProvider.get(), authorizationInterceptorProvider.get(), gsonProvider.get(), apiInterfaceHolderProvider.get(), userProfileDaoProvider.get(), preferencesProvider.get(), tokenMapperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAuthFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> baseOkHttpProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LogJsonInterceptor> logJsonInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Gson> gsonProvider, Provider<ApiInterfaceHolder> apiInterfaceHolderProvider,
      Provider<UserMeDao> userProfileDaoProvider, Provider<AppPreferences> preferencesProvider,
      Provider<NetworkTokenMapper> tokenMapperProvider) {
    // create() only forwards to the constructor and does not call any provider.
    return new NetworkModule_ProvideOkHttpClientAuthFactory(module, applicationProvider, baseOkHttpProvider, httpLoggingInterceptorProvider, logJsonInterceptorProvider, cacheProvider, headersInterceptorProvider, authorizationInterceptorProvider, gsonProvider, apiInterfaceHolderProvider, userProfileDaoProvider, preferencesProvider, tokenMapperProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientAuth(NetworkModule instance,
      Application application, OkHttpClient okHttpClientBase,
      HttpLoggingInterceptor httpLoggingInterceptor, LogJsonInterceptor logJsonInterceptor,
      Cache cache, HeadersInterceptor headersInterceptor,
      AuthorizationInterceptor authorizationInterceptor, Gson gson,
      ApiInterfaceHolder apiInterfaceHolder, UserMeDao userMeDao, AppPreferences preferences,
      NetworkTokenMapper networkTokenMapper) {
    // This path serves callers that already hold all twelve values. checkNotNullFromProvides
    // throws NullPointerException if the module returns a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientAuth(application, okHttpClientBase, httpLoggingInterceptor, logJsonInterceptor, cache, headersInterceptor, authorizationInterceptor, gson, apiInterfaceHolder, userMeDao, preferences, networkTokenMapper));
  }
}
