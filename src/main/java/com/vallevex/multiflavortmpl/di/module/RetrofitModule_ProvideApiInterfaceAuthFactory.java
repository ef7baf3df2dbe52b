/*
 * Produces the authenticated ApiInterface by giving a Retrofit instance and an ApiInterfaceHolder
 * to RetrofitModule.provideApiInterfaceAuth. get() resolves both providers, Retrofit first, and
 * passes them to the static helper, which calls the module and rejects null.
 * RetrofitModule_ProvideApiInterfaceHolderFactory in this document supplies the holder type. What
 * the module does with the holder is not visible here.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiInterfaceAuthFactory implements Factory<ApiInterface> {
  private final RetrofitModule module;

  /**
   * Retrofit instance passed first to the module method.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holder instance passed second; it is resolved on every get() like the Retrofit provider.
   */
  private final Provider<ApiInterfaceHolder> apiInterfaceHolder1Provider;

  public RetrofitModule_ProvideApiInterfaceAuthFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider, Provider<ApiInterfaceHolder> apiInterfaceHolder1Provider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiInterfaceHolder1Provider = apiInterfaceHolder1Provider;
  }

  @Override
  public ApiInterface get() {
    return provideApiInterfaceAuth(module, retrofitProvider.get(), apiInterfaceHolder1Provider.get());
  }

  public static RetrofitModule_ProvideApiInterfaceAuthFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider, Provider<ApiInterfaceHolder> apiInterfaceHolder1Provider) {
    return new RetrofitModule_ProvideApiInterfaceAuthFactory(module, retrofitProvider, apiInterfaceHolder1Provider);
  }

  public static ApiInterface provideApiInterfaceAuth(RetrofitModule instance, Retrofit retrofit, ApiInterfaceHolder apiInterfaceHolder1) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterfaceAuth(retrofit, apiInterfaceHolder1));
  }
}
