/*
 * Produces an ApiInterfaceNoRedirects from a Retrofit instance through
 * RetrofitModule.provideApiInterfaceAuthNoRedirects. get() resolves the Retrofit provider and
 * passes it, with the module, to the static helper, which rejects null. The Retrofit instance
 * comes from whichever binding the component supplies.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoRedirects;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiInterfaceAuthNoRedirectsFactory implements Factory<ApiInterfaceNoRedirects> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiInterfaceAuthNoRedirectsFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterfaceNoRedirects get() {
    // The Retrofit instance is fetched on every call, since no interface is stored between calls.
    return provideApiInterfaceAuthNoRedirects(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiInterfaceAuthNoRedirectsFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiInterfaceAuthNoRedirectsFactory(module, retrofitProvider);
  }

  public static ApiInterfaceNoRedirects provideApiInterfaceAuthNoRedirects(RetrofitModule instance, Retrofit retrofit) {
    // A null interface from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterfaceAuthNoRedirects(retrofit));
  }
}
