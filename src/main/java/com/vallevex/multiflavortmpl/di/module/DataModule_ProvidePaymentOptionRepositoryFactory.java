/*
 * Supplies a PaymentRepository, under the binding name providePaymentOptionRepository, by calling
 * the DataModule method of that name. Its inputs are an ApiInterface, a NetworkPaymentOptionMapper
 * and a NetworkCheckoutResponseMapper. Providers are stored at construction and resolved only in
 * get(), which passes their values to the static helper. The helper forwards to the module and
 * turns a null result into a NullPointerException.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentOptionRepositoryFactory implements Factory<PaymentRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Provides the NetworkPaymentOptionMapper, which is the module method's second argument; the
   * checkout response mapper follows it as the third.
   */
  private final Provider<NetworkPaymentOptionMapper> mapperProvider;

  private final Provider<NetworkCheckoutResponseMapper> networkCheckoutResponseMapperProvider;

  public DataModule_ProvidePaymentOptionRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkPaymentOptionMapper> mapperProvider,
      Provider<NetworkCheckoutResponseMapper> networkCheckoutResponseMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
    this.networkCheckoutResponseMapperProvider = networkCheckoutResponseMapperProvider;
  }

  @Override
  public PaymentRepository get() {
    // Resolution happens on every call. This factory holds no instance, so two get() calls produce
    // two module invocations unless the graph wraps the factory.
    return providePaymentOptionRepository(
        module,
        apiInterfaceProvider.get(),
        mapperProvider.get(),
        networkCheckoutResponseMapperProvider.get());
  }

  public static DataModule_ProvidePaymentOptionRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkPaymentOptionMapper> mapperProvider, Provider<NetworkCheckoutResponseMapper> networkCheckoutResponseMapperProvider) {
    return new DataModule_ProvidePaymentOptionRepositoryFactory(module, apiInterfaceProvider, mapperProvider, networkCheckoutResponseMapperProvider);
  }

  /** Proxies {@link DataModule#providePaymentOptionRepository(ApiInterface, NetworkPaymentOptionMapper, NetworkCheckoutResponseMapper)}. */
  public static PaymentRepository providePaymentOptionRepository(DataModule module, ApiInterface apiInterface, NetworkPaymentOptionMapper mapper, NetworkCheckoutResponseMapper networkCheckoutResponseMapper) {
    // Code that already holds the three dependencies can call this static method directly and skip
    // the Providers; the null check still applies.
    return Preconditions.checkNotNullFromProvides(
        module.providePaymentOptionRepository(apiInterface, mapper, networkCheckoutResponseMapper));
  }
}
