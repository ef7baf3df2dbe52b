/*
 * Supplies a NetworkPaymentMethodCategoryMapper, the per-item mapper for payment method
 * categories, which the module builds from a NetworkAssetsUrlsMapper. The assets mapper is kept as
 * a provider and resolved only when get() runs.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkAssetsUrlsMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkPaymentMethodCategoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NetworkPaymentMethodCategoryMapper}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPaymentMethodCategoryMapperFactory implements Factory<NetworkPaymentMethodCategoryMapper> {
  private final MapperModule module;

  /**
   * Provider for the assets URLs mapper, which is handed to the module as its only argument.
   */
  private final Provider<NetworkAssetsUrlsMapper> assetsUrlsMapperProvider;

  public MapperModule_ProvideNetworkPaymentMethodCategoryMapperFactory(MapperModule module, Provider<NetworkAssetsUrlsMapper> assetsUrlsMapperProvider) {
    this.module = module;
    this.assetsUrlsMapperProvider = assetsUrlsMapperProvider;
  }

  @Override
  public NetworkPaymentMethodCategoryMapper get() {
    // Resolves the assets mapper and calls the module on every invocation, since this factory
    // stores no result.
    return provideNetworkPaymentMethodCategoryMapper(module, assetsUrlsMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPaymentMethodCategoryMapperFactory create(MapperModule module, Provider<NetworkAssetsUrlsMapper> assetsUrlsMapperProvider) {
    return new MapperModule_ProvideNetworkPaymentMethodCategoryMapperFactory(module, assetsUrlsMapperProvider);
  }

  public static NetworkPaymentMethodCategoryMapper provideNetworkPaymentMethodCategoryMapper(MapperModule instance, NetworkAssetsUrlsMapper assetsUrlsMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentMethodCategoryMapper(assetsUrlsMapper));
  }
}
