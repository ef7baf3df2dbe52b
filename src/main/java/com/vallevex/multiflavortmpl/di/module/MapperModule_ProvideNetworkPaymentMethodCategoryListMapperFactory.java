/*
 * Supplies a ListMapper from NetworkPaymentMethodCategory to PaymentMethodCategory by handing the
 * module a per-item NetworkPaymentMethodCategoryMapper. This list mapper type matches what the
 * contractor session mapper factory asks for, so it sits between the per-item mapper and the
 * session mapper. The item mapper is resolved lazily, once per get() call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkPaymentMethodCategoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentMethodCategory;
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link ListMapper< PaymentMethodCategory, NetworkPaymentMethodCategory >}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPaymentMethodCategoryListMapperFactory implements Factory<ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory>> {
  private final MapperModule module;

  /**
   * Per-item mapper source; its own factory builds it from an assets URLs mapper.
   */
  private final Provider<NetworkPaymentMethodCategoryMapper> mapperProvider;

  public MapperModule_ProvideNetworkPaymentMethodCategoryListMapperFactory(MapperModule module,
 Provider<NetworkPaymentMethodCategoryMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory> get() {
    // Nothing is cached, so each call resolves the item mapper and asks the module for a list
    // mapper again.
    return provideNetworkPaymentMethodCategoryListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPaymentMethodCategoryListMapperFactory create(MapperModule module,
      Provider<NetworkPaymentMethodCategoryMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkPaymentMethodCategoryListMapperFactory(module, mapperProvider);
  }

  public static ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory> provideNetworkPaymentMethodCategoryListMapper(MapperModule instance, NetworkPaymentMethodCategoryMapper mapper) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentMethodCategoryListMapper(mapper));
  }
}
