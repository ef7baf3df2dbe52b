/*
 * Builds the ListMapper over WalletListItem and NetworkInvoiceExpandLease in two steps: it first
 * resolves a NetworkInvoiceMapper from its provider, then hands that mapper to
 * MapperModule.provideInvoiceListMapperImpl. NetworkInvoiceMapper is the type the
 * provideInvoiceListMapper factory supplies, so these two bindings form a chain.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkInvoiceMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideInvoiceListMapperImplFactory implements Factory<ListMapper<WalletListItem, NetworkInvoiceExpandLease>> {
  private final MapperModule module;

  /**
   * Held as a Provider so the element mapper is resolved only when get() runs, not when this
   * factory is built.
   */
  private final Provider<NetworkInvoiceMapper> networkInvoiceMapperProvider;

  public MapperModule_ProvideInvoiceListMapperImplFactory(MapperModule module, Provider<NetworkInvoiceMapper> networkInvoiceMapperProvider) {
    this.module = module;
    this.networkInvoiceMapperProvider = networkInvoiceMapperProvider;
  }

  @Override
  public ListMapper<WalletListItem, NetworkInvoiceExpandLease> get() {
    // Each call resolves the dependency again and calls the module again, so two get() calls mean
    // two module calls; if the provider throws, the module is not reached.
    return provideInvoiceListMapperImpl(module, networkInvoiceMapperProvider.get());
  }

  public static MapperModule_ProvideInvoiceListMapperImplFactory create(MapperModule module, Provider<NetworkInvoiceMapper> networkInvoiceMapperProvider) {
    return new MapperModule_ProvideInvoiceListMapperImplFactory(module, networkInvoiceMapperProvider);
  }

  public static ListMapper<WalletListItem, NetworkInvoiceExpandLease> provideInvoiceListMapperImpl(MapperModule instance, NetworkInvoiceMapper networkInvoiceMapper) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListMapperImpl(networkInvoiceMapper));
  }
}
