/*
 * Produces an OkHttpClient.Builder without an authorization interceptor. A base OkHttpClient, the
 * HTTP logging interceptor, the JSON logging interceptor and an okhttp3 Cache go to
 * NetworkModule.provideOkHttpClientNoAuth. get() resolves the four providers in order and calls
 * the static helper, which delegates to the module and rejects null. How the cache and
 * interceptors are applied is decided by the module method.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.network.LogJsonInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientNoAuthFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider;

  private final Provider<LogJsonInterceptor> logJsonInterceptor2Provider;

  /**
   * Supplies the okhttp3 Cache passed as the last argument; only this Builder factory takes one.
   */
  private final Provider<Cache> cache3Provider;

  public NetworkModule_ProvideOkHttpClientNoAuthFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider, Provider<LogJsonInterceptor> logJsonInterceptor2Provider, Provider<Cache> cache3Provider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpLoggingInterceptor1Provider = httpLoggingInterceptor1Provider;
    this.logJsonInterceptor2Provider = logJsonInterceptor2Provider;
    this.cache3Provider = cache3Provider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call resolves every provider before invoking the module, and nothing is stored between
    // calls.
    return provideOkHttpClientNoAuth(module, okHttpClientProvider.get(), httpLoggingInterceptor1Provider.get(), logJsonInterceptor2Provider.get(), cache3Provider.get());
  }

  public static NetworkModule_ProvideOkHttpClientNoAuthFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider, Provider<LogJsonInterceptor> logJsonInterceptor2Provider, Provider<Cache> cache3Provider) {
    return new NetworkModule_ProvideOkHttpClientNoAuthFactory(module, okHttpClientProvider, httpLoggingInterceptor1Provider, logJsonInterceptor2Provider, cache3Provider);
  }

  public static OkHttpClient.Builder provideOkHttpClientNoAuth(NetworkModule instance, OkHttpClient okHttpClient, HttpLoggingInterceptor httpLoggingInterceptor1, LogJsonInterceptor logJsonInterceptor2, Cache cache3) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientNoAuth(okHttpClient, httpLoggingInterceptor1, logJsonInterceptor2, cache3));
  }
}
