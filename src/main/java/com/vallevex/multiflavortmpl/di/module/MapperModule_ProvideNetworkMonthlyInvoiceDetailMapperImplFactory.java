/*
 * Supplies a ListMapper typed on WalletListItem and NetworkFolioDetail for Dagger, produced by
 * MapperModule from a NetworkMonthlyInvoiceDetailMapper. get() resolves that mapper through its
 * provider and sends it, with the module, through the static provide method, which calls the
 * module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceDetailMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMonthlyInvoiceDetailMapperImplFactory implements Factory<ListMapper<WalletListItem, NetworkFolioDetail>> {
  private final MapperModule module;

  /**
   * Resolved anew on each get(), so the returned list mapper wraps whatever instance the provider
   * yields at that call.
   */
  private final javax.inject.Provider<NetworkMonthlyInvoiceDetailMapper> mapperProvider;

  public MapperModule_ProvideNetworkMonthlyInvoiceDetailMapperImplFactory(MapperModule module,
      javax.inject.Provider<NetworkMonthlyInvoiceDetailMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<WalletListItem, NetworkFolioDetail> get() {
    return provideNetworkMonthlyInvoiceDetailMapperImpl(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMonthlyInvoiceDetailMapperImplFactory create(
      MapperModule module,
      javax.inject.Provider<NetworkMonthlyInvoiceDetailMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkMonthlyInvoiceDetailMapperImplFactory(module, mapperProvider);
  }

  /**
   * Callable directly with an already-built mapper. A null from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ListMapper<WalletListItem, NetworkFolioDetail> provideNetworkMonthlyInvoiceDetailMapperImpl(
      MapperModule instance, NetworkMonthlyInvoiceDetailMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonthlyInvoiceDetailMapperImpl(mapper));
  }
}
