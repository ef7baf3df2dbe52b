/*
 * Builds the NetworkLeaseInvoiceInitiatePaymentMapper by fetching a NullableDtoListMapper between
 * PaymentOption and NetworkPaymentOption and passing it to
 * MapperModule.provideNetworkLeaseInvoiceInitiatePaymentResponse. The provider is only stored at
 * construction and is queried on each get(), so the list mapper is resolved lazily.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceInitiatePaymentMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption;
import com.vallevex.multiflavortmpl.domain.entities.PaymentOption;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeaseInvoiceInitiatePaymentResponseFactory implements Factory<NetworkLeaseInvoiceInitiatePaymentMapper> {
  private final MapperModule module;

  private final Provider<NullableDtoListMapper<PaymentOption, NetworkPaymentOption>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkLeaseInvoiceInitiatePaymentResponseFactory(MapperModule module, Provider<NullableDtoListMapper<PaymentOption, NetworkPaymentOption>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkLeaseInvoiceInitiatePaymentMapper get() {
    return provideNetworkLeaseInvoiceInitiatePaymentResponse(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLeaseInvoiceInitiatePaymentResponseFactory create(MapperModule module, Provider<NullableDtoListMapper<PaymentOption, NetworkPaymentOption>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkLeaseInvoiceInitiatePaymentResponseFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkLeaseInvoiceInitiatePaymentMapper provideNetworkLeaseInvoiceInitiatePaymentResponse(MapperModule instance, NullableDtoListMapper<PaymentOption, NetworkPaymentOption> nullableDtoListMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper fails here at injection rather than at its first use. Callers that already
    // hold the list mapper can call this static method directly, without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeaseInvoiceInitiatePaymentResponse(nullableDtoListMapper));
  }
}
