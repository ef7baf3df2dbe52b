/*
 * Supplies the base OkHttpClient from NetworkModule.provideOkHttpClientBase. In this document,
 * both Builder factories take that type as an input. Each get() calls the module anew.
 */
package com.vallevex.multiflavortmpl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientBaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientBase(module);
  }

  public static NetworkModule_ProvideOkHttpClientBaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientBaseFactory(module);
  }

  public static OkHttpClient provideOkHttpClientBase(NetworkModule instance) {
    // Rejects a null client with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBase());
  }
}
