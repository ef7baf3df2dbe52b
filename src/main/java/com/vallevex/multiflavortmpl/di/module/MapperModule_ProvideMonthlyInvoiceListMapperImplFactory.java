/*
 * Builds the ListMapper over WalletListItem and NetworkFolio at the end of a three-step chain.
 * NetworkFolioUserMapper feeds NetworkMonthlyInvoiceMapper, which this factory resolves and passes
 * to MapperModule.provideMonthlyInvoiceListMapperImpl. Resolving one instance here can therefore
 * run the upstream factories as well.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideMonthlyInvoiceListMapperImplFactory implements Factory<ListMapper<WalletListItem, NetworkFolio>> {
  private final MapperModule module;

  /**
   * Deferred lookup: nothing is requested from this provider until get().
   */
  private final Provider<NetworkMonthlyInvoiceMapper> networkMonthlyInvoiceMapperProvider;

  public MapperModule_ProvideMonthlyInvoiceListMapperImplFactory(MapperModule module, Provider<NetworkMonthlyInvoiceMapper> networkMonthlyInvoiceMapperProvider) {
    this.module = module;
    this.networkMonthlyInvoiceMapperProvider = networkMonthlyInvoiceMapperProvider;
  }

  @Override
  public ListMapper<WalletListItem, NetworkFolio> get() {
    // With no caching, each get() repeats the provider lookup and the module call, so two calls
    // yield two module invocations.
    return provideMonthlyInvoiceListMapperImpl(module, networkMonthlyInvoiceMapperProvider.get());
  }

  public static MapperModule_ProvideMonthlyInvoiceListMapperImplFactory create(MapperModule module, Provider<NetworkMonthlyInvoiceMapper> networkMonthlyInvoiceMapperProvider) {
    return new MapperModule_ProvideMonthlyInvoiceListMapperImplFactory(module, networkMonthlyInvoiceMapperProvider);
  }

  public static ListMapper<WalletListItem, NetworkFolio> provideMonthlyInvoiceListMapperImpl(MapperModule instance, NetworkMonthlyInvoiceMapper networkMonthlyInvoiceMapper) {
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlyInvoiceListMapperImpl(networkMonthlyInvoiceMapper));
  }
}
