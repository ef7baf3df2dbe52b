/*
 * Produces a Retrofit instance by passing an OkHttpClient.Builder and a Gson to
 * RetrofitModule.provideRetrofitAuth. get() resolves the builder provider, then the Gson provider,
 * and hands both to the static helper, which calls the module and rejects null. Both inputs are
 * types that other factories in this document produce.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitAuthFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Supplies the OkHttpClient.Builder passed first to the module; receiving a Builder lets the
   * module finish the client configuration.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Gson> gson1Provider;

  public RetrofitModule_ProvideRetrofitAuthFactory(RetrofitModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gson1Provider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gson1Provider = gson1Provider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, and no Retrofit instance is kept between calls.
    return provideRetrofitAuth(module, builderProvider.get(), gson1Provider.get());
  }

  public static RetrofitModule_ProvideRetrofitAuthFactory create(RetrofitModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Gson> gson1Provider) {
    return new RetrofitModule_ProvideRetrofitAuthFactory(module, builderProvider, gson1Provider);
  }

  public static Retrofit provideRetrofitAuth(RetrofitModule instance, OkHttpClient.Builder builder, Gson gson1) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuth(builder, gson1));
  }
}
