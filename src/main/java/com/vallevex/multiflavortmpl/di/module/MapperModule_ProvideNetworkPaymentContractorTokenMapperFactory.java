/*
 * Supplies a NetworkPaymentContractorTokenMapper directly from the module. It has no dependencies,
 * so get() simply forwards to the static provide method.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentContractorTokenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link NetworkPaymentContractorTokenMapper}.
 */

public final class MapperModule_ProvideNetworkPaymentContractorTokenMapperFactory implements Factory<NetworkPaymentContractorTokenMapper> {
  /**
   * Module instance whose no-argument provide method builds the mapper.
   */
  private final MapperModule module;

  public MapperModule_ProvideNetworkPaymentContractorTokenMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkPaymentContractorTokenMapper get() {
    return provideNetworkPaymentContractorTokenMapper(module);
  }

  public static MapperModule_ProvideNetworkPaymentContractorTokenMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPaymentContractorTokenMapperFactory(module);
  }

  public static NetworkPaymentContractorTokenMapper provideNetworkPaymentContractorTokenMapper(MapperModule instance) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentContractorTokenMapper());
  }
}
