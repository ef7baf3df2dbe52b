/*
 * Supplies an OrderRepository by calling DataModule.provideOrderRepository with an ApiInterface
 * and six mappers. Two of them are ListMapper instances; the others are
 * NetworkOrderLinesRefundStatusMapper, NetworkWalletOrderMapper, NetworkOrderLineMapper and
 * NetworkOrderMapper. The constructor and create only store the module and seven Providers. get()
 * resolves them in the order of the module method's parameters and passes the values to the static
 * provideOrderRepository. That static method forwards to the module, rejects a null result, and
 * can be called directly by code that already holds every dependency.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLinesRefundStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper;
import com.vallevex.multiflavortmpl.data.model.network.Order;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.OrderLine;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import com.vallevex.tmplcommons.library.models.NetworkOrderLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Maps between WalletListItem and network Order. Its type arguments, not its name, keep it apart
   * from orderLineListMapperProvider, which pairs OrderLine with NetworkOrderLine from the
   * tmplcommons library.
   */
  private final Provider<ListMapper<WalletListItem, Order>> listMapperProvider;

  private final Provider<ListMapper<OrderLine, NetworkOrderLine>> orderLineListMapperProvider;

  /**
   * Provider for the refund-status mapper. Like the other six, it is stored unresolved, so
   * constructing this factory creates no mapper.
   */
  private final Provider<NetworkOrderLinesRefundStatusMapper> networkOrderLinesRefundStatusMapperProvider;

  private final Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider;

  private final Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider;

  private final Provider<NetworkOrderMapper> networkOrderMapperProvider;

  /**
   * All eight arguments are required: the fields are final and there are no overloads. A new
   * dependency of provideOrderRepository therefore needs a parameter here, in create, in get() and
   * in the static helper, each at the same position.
   */
  public DataModule_ProvideOrderRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<WalletListItem, Order>> listMapperProvider,
      Provider<ListMapper<OrderLine, NetworkOrderLine>> orderLineListMapperProvider,
      Provider<NetworkOrderLinesRefundStatusMapper> networkOrderLinesRefundStatusMapperProvider,
      Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider,
      Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider,
      Provider<NetworkOrderMapper> networkOrderMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
    this.orderLineListMapperProvider = orderLineListMapperProvider;
    this.networkOrderLinesRefundStatusMapperProvider = networkOrderLinesRefundStatusMapperProvider;
    this.networkWalletOrderMapperProvider = networkWalletOrderMapperProvider;
    this.networkOrderLineMapperProvider = networkOrderLineMapperProvider;
    this.networkOrderMapperProvider = networkOrderMapperProvider;
  }

  @Override
  public OrderRepository get() {
    // Each Provider is resolved once per get() call, in the order shown. If any of the seven
    // providers fails, the whole call aborts before provideOrderRepository is reached.
    return provideOrderRepository(
        module,
        apiInterfaceProvider.get(),
        listMapperProvider.get(),
        orderLineListMapperProvider.get(),
        networkOrderLinesRefundStatusMapperProvider.get(),
        networkWalletOrderMapperProvider.get(),
        networkOrderLineMapperProvider.get(),
        networkOrderMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical argument order; the result holds the
   * given Providers as they are.
   */
  public static DataModule_ProvideOrderRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<WalletListItem, Order>> listMapperProvider, Provider<ListMapper<OrderLine, NetworkOrderLine>> orderLineListMapperProvider, Provider<NetworkOrderLinesRefundStatusMapper> networkOrderLinesRefundStatusMapperProvider, Provider<NetworkWalletOrderMapper> networkWalletOrderMapperProvider, Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider, Provider<NetworkOrderMapper> networkOrderMapperProvider) {
    return new DataModule_ProvideOrderRepositoryFactory(module, apiInterfaceProvider, listMapperProvider, orderLineListMapperProvider, networkOrderLinesRefundStatusMapperProvider, networkWalletOrderMapperProvider, networkOrderLineMapperProvider, networkOrderMapperProvider);
  }

  /** Proxies {@link DataModule#provideOrderRepository(ApiInterface, ListMapper, ListMapper, NetworkOrderLinesRefundStatusMapper, NetworkWalletOrderMapper, NetworkOrderLineMapper, NetworkOrderMapper)}. */
  public static OrderRepository provideOrderRepository(DataModule module, ApiInterface apiInterface, ListMapper<WalletListItem, Order> listMapper, ListMapper<OrderLine, NetworkOrderLine> orderLineListMapper, NetworkOrderLinesRefundStatusMapper networkOrderLinesRefundStatusMapper, NetworkWalletOrderMapper networkWalletOrderMapper, NetworkOrderLineMapper networkOrderLineMapper, NetworkOrderMapper networkOrderMapper) {
    // checkNotNullFromProvides passes a non-null repository through unchanged and throws
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(
        module.provideOrderRepository(
            apiInterface,
            listMapper,
            orderLineListMapper,
            networkOrderLinesRefundStatusMapper,
            networkWalletOrderMapper,
            networkOrderLineMapper,
            networkOrderMapper));
  }
}
