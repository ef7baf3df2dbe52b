/*
 * Supplies Dagger with a NullableDtoListMapper that converts NetworkPaymentOption items into
 * PaymentOption entities. The module builds it from a NetworkPaymentOptionMapper2. Each get()
 * first pulls the element mapper from its provider and then hands it to the module method, so the
 * element mapper always exists before the list mapper is built.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper2;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption;
import com.vallevex.multiflavortmpl.domain.entities.PaymentOption;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkPaymentOptionListMapperFactory implements Factory<NullableDtoListMapper<PaymentOption, NetworkPaymentOption>> {
  private final MapperModule module;

  /**
   * Read only inside get(), never in the constructor, so creating this factory does not create the
   * element mapper.
   */
  private final Provider<NetworkPaymentOptionMapper2> networkPaymentOptionMapper2Provider;

  public MapperModule_ProvideNetworkPaymentOptionListMapperFactory(MapperModule module, Provider<NetworkPaymentOptionMapper2> networkPaymentOptionMapper2Provider) {
    this.module = module;
    this.networkPaymentOptionMapper2Provider = networkPaymentOptionMapper2Provider;
  }

  @Override
  public NullableDtoListMapper<PaymentOption, NetworkPaymentOption> get() {
    return provideNetworkPaymentOptionListMapper(module, networkPaymentOptionMapper2Provider.get());
  }

  /**
   * Takes the same unresolved provider as the constructor, so nothing is built at creation time.
   */
  public static MapperModule_ProvideNetworkPaymentOptionListMapperFactory create(MapperModule module, Provider<NetworkPaymentOptionMapper2> networkPaymentOptionMapper2Provider) {
    return new MapperModule_ProvideNetworkPaymentOptionListMapperFactory(module, networkPaymentOptionMapper2Provider);
  }

  /**
   * Works without a factory instance. The module's return value goes through
   * checkNotNullFromProvides, which throws NullPointerException rather than letting a null mapper
   * reach consumers.
   */
  public static NullableDtoListMapper<PaymentOption, NetworkPaymentOption> provideNetworkPaymentOptionListMapper(MapperModule instance, NetworkPaymentOptionMapper2 networkPaymentOptionMapper2) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentOptionListMapper(networkPaymentOptionMapper2));
  }
}
