/*
 * Produces an OkHttpClient.Builder by passing a base OkHttpClient and four interceptors (HTTP
 * logging, JSON logging, headers and authorization) to
 * NetworkModule.provideOkHttpClientAuthNoRedirects. Each get() resolves all five providers in
 * declaration order and forwards the values, with the module, to the static helper, which calls
 * the module and refuses a null builder. How the interceptors are attached, and any redirect
 * setting, are decided inside the module method, not here. The result is a Builder rather than a
 * built client, and RetrofitModule_ProvideRetrofitAuthFactory in this document consumes that type.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.network.AuthorizationInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.HeadersInterceptor;
import com.vallevex.multiflavortmpl.data.remote.network.LogJsonInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientAuthNoRedirectsFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * Source of the base client given to the module as its first argument.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the okhttp3 logging interceptor, passed second.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider;

  /**
   * Supplies the JSON logging interceptor, passed third.
   */
  private final Provider<LogJsonInterceptor> logJsonInterceptor2Provider;

  /**
   * Supplies the headers interceptor, passed fourth.
   */
  private final Provider<HeadersInterceptor> headersInterceptor3Provider;

  /**
   * Supplies the authorization interceptor, passed last.
   */
  private final Provider<AuthorizationInterceptor> authorizationInterceptor4Provider;

  public NetworkModule_ProvideOkHttpClientAuthNoRedirectsFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider, Provider<LogJsonInterceptor> logJsonInterceptor2Provider, Provider<HeadersInterceptor> headersInterceptor3Provider, Provider<AuthorizationInterceptor> authorizationInterceptor4Provider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpLoggingInterceptor1Provider = httpLoggingInterceptor1Provider;
    this.logJsonInterceptor2Provider = logJsonInterceptor2Provider;
    this.headersInterceptor3Provider = headersInterceptor3Provider;
    this.authorizationInterceptor4Provider = authorizationInterceptor4Provider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // All five providers are queried on every call, and none of their results is kept by this
    // class, so two get() calls can see different instances.
    return provideOkHttpClientAuthNoRedirects(module, okHttpClientProvider.get(), httpLoggingInterceptor1Provider.get(), logJsonInterceptor2Provider.get(), headersInterceptor3Provider.get(), authorizationInterceptor4Provider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAuthNoRedirectsFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptor1Provider, Provider<LogJsonInterceptor> logJsonInterceptor2Provider, Provider<HeadersInterceptor> headersInterceptor3Provider, Provider<AuthorizationInterceptor> authorizationInterceptor4Provider) {
    return new NetworkModule_ProvideOkHttpClientAuthNoRedirectsFactory(module, okHttpClientProvider, httpLoggingInterceptor1Provider, logJsonInterceptor2Provider, headersInterceptor3Provider, authorizationInterceptor4Provider);
  }

  public static OkHttpClient.Builder provideOkHttpClientAuthNoRedirects(NetworkModule instance, OkHttpClient okHttpClient, HttpLoggingInterceptor httpLoggingInterceptor1, LogJsonInterceptor logJsonInterceptor2, HeadersInterceptor headersInterceptor3, AuthorizationInterceptor authorizationInterceptor4) {
    // A null builder from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientAuthNoRedirects(okHttpClient, httpLoggingInterceptor1, logJsonInterceptor2, headersInterceptor3, authorizationInterceptor4));
  }
}
