/*
 * Supplies NetworkMonthlyInvoiceDetailMapper, which MapperModule.provideMonthlyInvoiceDetailMapper
 * builds from a NetworkFolioUserMapper obtained on each get(). The same NetworkFolioUserMapper
 * type also feeds the monthly invoice list mapper binding, and each get() here asks its own
 * provider separately.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceDetailMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideMonthlyInvoiceDetailMapperFactory implements Factory<NetworkMonthlyInvoiceDetailMapper> {
  private final MapperModule module;

  /**
   * A Provider rather than an instance, so the folio user mapper is looked up lazily, at get()
   * time.
   */
  private final Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider;

  public MapperModule_ProvideMonthlyInvoiceDetailMapperFactory(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    this.module = module;
    this.networkFolioUserMapperProvider = networkFolioUserMapperProvider;
  }

  @Override
  public NetworkMonthlyInvoiceDetailMapper get() {
    // Two calls to get() mean two provider lookups and two module calls.
    return provideMonthlyInvoiceDetailMapper(module, networkFolioUserMapperProvider.get());
  }

  public static MapperModule_ProvideMonthlyInvoiceDetailMapperFactory create(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    return new MapperModule_ProvideMonthlyInvoiceDetailMapperFactory(module, networkFolioUserMapperProvider);
  }

  public static NetworkMonthlyInvoiceDetailMapper provideMonthlyInvoiceDetailMapper(MapperModule instance, NetworkFolioUserMapper networkFolioUserMapper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlyInvoiceDetailMapper(networkFolioUserMapper));
  }
}
