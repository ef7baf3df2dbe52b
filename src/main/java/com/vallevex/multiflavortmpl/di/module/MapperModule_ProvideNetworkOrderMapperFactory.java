/*
 * Builds a NetworkOrderMapper from four collaborating mappers: payment option, partner, price line
 * list and string-to-BigDecimal. Each comes from its own Provider. The providers are stored
 * unresolved at construction, so creating this factory builds no mappers. Only get() resolves
 * them, in parameter order, and then hands them with the module to the static provide method.
 * Nothing is cached here, so every get() call resolves the providers again and calls the module
 * once more.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper2;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPriceLine;
import com.vallevex.multiflavortmpl.domain.entities.PriceLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NetworkOrderMapper}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkOrderMapperFactory implements Factory<NetworkOrderMapper> {
  /**
   * Module whose provideNetworkOrderMapper method does the actual construction; this class does
   * not null-check it.
   */
  private final MapperModule module;

  private final Provider<NetworkPaymentOptionMapper2> paymentOptionMapper2Provider;

  private final Provider<NetworkPartnerMapper> partnerMapperProvider;

  /**
   * Supplies the nullable-aware list mapper that, per its type arguments, turns NetworkPriceLine
   * items into PriceLine entities.
   */
  private final Provider<NullableDtoListMapper<PriceLine, NetworkPriceLine>> priceLineMapperProvider;

  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider;

  public MapperModule_ProvideNetworkOrderMapperFactory(MapperModule module, Provider<NetworkPaymentOptionMapper2> paymentOptionMapper2Provider, Provider<NetworkPartnerMapper> partnerMapperProvider, Provider<NullableDtoListMapper<PriceLine, NetworkPriceLine>> priceLineMapperProvider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider) {
    this.module = module;
    this.paymentOptionMapper2Provider = paymentOptionMapper2Provider;
    this.partnerMapperProvider = partnerMapperProvider;
    this.priceLineMapperProvider = priceLineMapperProvider;
    this.stringToBigDecimalMapperProvider = stringToBigDecimalMapperProvider;
  }

  @Override
  public NetworkOrderMapper get() {
    // Argument expressions run left to right, so the payment option mapper is resolved before the
    // partner, price line and BigDecimal mappers. An exception from one provider stops the
    // remaining ones from being resolved.
    return provideNetworkOrderMapper(module, paymentOptionMapper2Provider.get(), partnerMapperProvider.get(), priceLineMapperProvider.get(), stringToBigDecimalMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkOrderMapperFactory create(MapperModule module, Provider<NetworkPaymentOptionMapper2> paymentOptionMapper2Provider, Provider<NetworkPartnerMapper> partnerMapperProvider, Provider<NullableDtoListMapper<PriceLine, NetworkPriceLine>> priceLineMapperProvider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider) {
    return new MapperModule_ProvideNetworkOrderMapperFactory(module, paymentOptionMapper2Provider, partnerMapperProvider, priceLineMapperProvider, stringToBigDecimalMapperProvider);
  }

  public static NetworkOrderMapper provideNetworkOrderMapper(MapperModule instance, NetworkPaymentOptionMapper2 paymentOptionMapper2, NetworkPartnerMapper partnerMapper, NullableDtoListMapper<PriceLine, NetworkPriceLine> priceLineMapper, StringToBigDecimalMapper stringToBigDecimalMapper) {
    // Throws NullPointerException if the module returns null, so the order mapper handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkOrderMapper(paymentOptionMapper2, partnerMapper, priceLineMapper, stringToBigDecimalMapper));
  }
}
