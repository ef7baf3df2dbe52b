/*
 * Supplies a NetworkPaymentContractorSessionMapper that the module builds around a ListMapper from
 * NetworkPaymentMethodCategory to PaymentMethodCategory. That list mapper type matches the one
 * supplied by the payment method category list factory, which itself wraps a per-item category
 * mapper. Resolving this factory can therefore pull the whole chain. Resolution happens only
 * inside get(), on each call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentContractors.NetworkPaymentContractorSessionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentMethodCategory;
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NetworkPaymentContractorSessionMapper}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPaymentContractorSessionMapperFactory implements Factory<NetworkPaymentContractorSessionMapper> {
  private final MapperModule module;

  /**
   * Provider of the category list mapper, which is passed to the module as its only argument.
   */
  private final Provider<ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory>> mapperProvider;

  public MapperModule_ProvideNetworkPaymentContractorSessionMapperFactory(MapperModule module,
 Provider<ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkPaymentContractorSessionMapper get() {
    return provideNetworkPaymentContractorSessionMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPaymentContractorSessionMapperFactory create(MapperModule module,
      Provider<ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory>> mapperProvider) {
    return new MapperModule_ProvideNetworkPaymentContractorSessionMapperFactory(module, mapperProvider);
  }

  public static NetworkPaymentContractorSessionMapper provideNetworkPaymentContractorSessionMapper(MapperModule instance, ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory> mapper) {
    // Throws NullPointerException if the module returns null, so callers receive a non-null
    // session mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentContractorSessionMapper(mapper));
  }
}
