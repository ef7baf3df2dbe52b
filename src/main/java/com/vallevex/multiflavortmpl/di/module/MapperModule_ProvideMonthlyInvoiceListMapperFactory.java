/*
 * Supplies NetworkMonthlyInvoiceMapper by resolving a NetworkFolioUserMapper and passing it to
 * MapperModule.provideMonthlyInvoiceListMapper. Its output is the element mapper that the monthly
 * invoice list mapper implementation factory consumes, so it sits in the middle of that chain.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideMonthlyInvoiceListMapperFactory implements Factory<NetworkMonthlyInvoiceMapper> {
  private final MapperModule module;

  /**
   * Looked up only inside get(), never during construction.
   */
  private final Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider;

  public MapperModule_ProvideMonthlyInvoiceListMapperFactory(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    this.module = module;
    this.networkFolioUserMapperProvider = networkFolioUserMapperProvider;
  }

  @Override
  public NetworkMonthlyInvoiceMapper get() {
    // Dependency first, then module; a throwing provider prevents the module call.
    return provideMonthlyInvoiceListMapper(module, networkFolioUserMapperProvider.get());
  }

  public static MapperModule_ProvideMonthlyInvoiceListMapperFactory create(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    return new MapperModule_ProvideMonthlyInvoiceListMapperFactory(module, networkFolioUserMapperProvider);
  }

  public static NetworkMonthlyInvoiceMapper provideMonthlyInvoiceListMapper(MapperModule instance, NetworkFolioUserMapper networkFolioUserMapper) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlyInvoiceListMapper(networkFolioUserMapper));
  }
}
