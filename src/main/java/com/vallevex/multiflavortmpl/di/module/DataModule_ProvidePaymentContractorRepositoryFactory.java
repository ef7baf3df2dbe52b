/*
 * Supplies a PaymentContractorsRepository by calling
 * DataModule.providePaymentContractorRepository. Its inputs are an ApiInterface, a
 * NetworkPaymentContractorTokenMapper and a NetworkPaymentContractorSessionMapper. The constructor
 * keeps the module and three Providers. get() resolves the Providers in that order and hands them
 * to the static providePaymentContractorRepository, which forwards to the module and rejects null.
 * No repository is kept, so each get() yields whatever the module returns for that call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentContractorTokenMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentContractors.NetworkPaymentContractorSessionMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentContractorRepositoryFactory implements Factory<PaymentContractorsRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkPaymentContractorTokenMapper> paymentContractorTokenMapperProvider;

  /**
   * This Provider's type is NetworkPaymentContractorSessionMapper; it supplies the module method's
   * third argument, after the token mapper.
   */
  private final Provider<NetworkPaymentContractorSessionMapper> klarnaPaymentContractorMapperProvider;

  public DataModule_ProvidePaymentContractorRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkPaymentContractorTokenMapper> paymentContractorTokenMapperProvider,
      Provider<NetworkPaymentContractorSessionMapper> klarnaPaymentContractorMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.paymentContractorTokenMapperProvider = paymentContractorTokenMapperProvider;
    this.klarnaPaymentContractorMapperProvider = klarnaPaymentContractorMapperProvider;
  }

  @Override
  public PaymentContractorsRepository get() {
    // The two mapper types differ, so their order here is fixed by the module method's signature:
    // token mapper second, session mapper third.
    return providePaymentContractorRepository(
        module,
        apiInterfaceProvider.get(),
        paymentContractorTokenMapperProvider.get(),
        klarnaPaymentContractorMapperProvider.get());
  }

  public static DataModule_ProvidePaymentContractorRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkPaymentContractorTokenMapper> paymentContractorTokenMapperProvider, Provider<NetworkPaymentContractorSessionMapper> klarnaPaymentContractorMapperProvider) {
    return new DataModule_ProvidePaymentContractorRepositoryFactory(module, apiInterfaceProvider, paymentContractorTokenMapperProvider, klarnaPaymentContractorMapperProvider);
  }

  /** Proxies {@link DataModule#providePaymentContractorRepository(ApiInterface, NetworkPaymentContractorTokenMapper, NetworkPaymentContractorSessionMapper)}. */
  public static PaymentContractorsRepository providePaymentContractorRepository(DataModule module, ApiInterface apiInterface, NetworkPaymentContractorTokenMapper paymentContractorTokenMapper, NetworkPaymentContractorSessionMapper klarnaPaymentContractorMapper) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        module.providePaymentContractorRepository(apiInterface, paymentContractorTokenMapper, klarnaPaymentContractorMapper));
  }
}
