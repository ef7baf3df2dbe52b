/*
 * Produces a ListMapper from WalletListItem to Order by giving a NetworkWalletOrderMapper to
 * MapperModule.provideOrderListMapperImpl. get() resolves that mapper from its provider and passes
 * it, with the module, to the static helper, which calls the module and rejects null. The
 * NetworkWalletOrderMapper factory in this document supplies the consumed type. No result is held
 * between calls.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper;
import com.vallevex.multiflavortmpl.data.model.network.Order;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideOrderListMapperImplFactory implements Factory<ListMapper<WalletListItem, Order>> {
  private final MapperModule module;

  /**
   * Per-item wallet order mapper that the module wraps into the list mapper.
   */
  private final Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider;

  public MapperModule_ProvideOrderListMapperImplFactory(MapperModule module, Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider) {
    this.module = module;
    this.networkWalletOrderMapperProvider = networkWalletOrderMapperProvider;
  }

  @Override
  public ListMapper<WalletListItem, Order> get() {
    // The provider is consulted on each call, before the module runs.
    return provideOrderListMapperImpl(module, networkWalletOrderMapperProvider.get());
  }

  public static MapperModule_ProvideOrderListMapperImplFactory create(MapperModule module, Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider) {
    return new MapperModule_ProvideOrderListMapperImplFactory(module, networkWalletOrderMapperProvider);
  }

  public static ListMapper<WalletListItem, Order> provideOrderListMapperImpl(MapperModule instance, NetworkWalletOrderMapper networkWalletOrderMapper) {
    // A null list mapper from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderListMapperImpl(networkWalletOrderMapper));
  }
}
