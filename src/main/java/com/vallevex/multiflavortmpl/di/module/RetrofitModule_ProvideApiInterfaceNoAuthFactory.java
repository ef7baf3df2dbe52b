/*
 * Produces an ApiInterfaceNoAuth by passing a Retrofit instance to
 * RetrofitModule.provideApiInterfaceNoAuth. get() resolves Retrofit from its provider, then the
 * static helper calls the module and rejects null. Each call repeats both steps because nothing is
 * cached here.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiInterfaceNoAuthFactory implements Factory<ApiInterfaceNoAuth> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiInterfaceNoAuthFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterfaceNoAuth get() {
    // Retrofit is resolved before the module call on each invocation.
    return provideApiInterfaceNoAuth(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiInterfaceNoAuthFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiInterfaceNoAuthFactory(module, retrofitProvider);
  }

  public static ApiInterfaceNoAuth provideApiInterfaceNoAuth(RetrofitModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterfaceNoAuth(retrofit));
  }
}
