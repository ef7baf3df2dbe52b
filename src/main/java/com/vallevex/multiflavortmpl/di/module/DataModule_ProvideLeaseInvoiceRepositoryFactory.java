/*
 * Supplies the LeaseInvoiceRepository through DataModule.provideLeaseInvoiceRepository, given an
 * ApiInterface, a NetworkLeaseInvoiceInitiatePaymentMapper, a NetworkLeaseInvoiceExpandLeaseMapper
 * and two ListMappers. get() resolves the five providers in constructor order and delegates to the
 * static helper, which returns the module's repository after a null check. One ListMapper targets
 * WalletListItem from the ui.mvvm.wallet package, so this wiring depends on a type from the UI
 * layer.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceInitiatePaymentMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease;
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideLeaseInvoiceRepositoryFactory implements Factory<LeaseInvoiceRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkLeaseInvoiceInitiatePaymentMapper> networkLeaseInvoiceInitiatePaymentMapper1Provider;

  /**
   * Reads NetworkInvoiceExpandLease but yields WalletListItem; listMapper4Provider reads the same
   * network type and yields LeaseInvoiceExpandLease, so only the first generic argument tells the
   * two apart.
   */
  private final Provider<ListMapper<WalletListItem, NetworkInvoiceExpandLease>> listMapper2Provider;

  /**
   * The expand-lease mapper sits between the two ListMappers as argument 3, splitting them into
   * positions 2 and 4.
   */
  private final Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapper3Provider;

  /**
   * Swapping listMapper2 and listMapper4 would not compile, because the differing first type
   * argument makes the two Provider types distinct.
   */
  private final Provider<ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>> listMapper4Provider;

  public DataModule_ProvideLeaseInvoiceRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkLeaseInvoiceInitiatePaymentMapper> networkLeaseInvoiceInitiatePaymentMapper1Provider, Provider<ListMapper<WalletListItem, NetworkInvoiceExpandLease>> listMapper2Provider, Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapper3Provider, Provider<ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>> listMapper4Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkLeaseInvoiceInitiatePaymentMapper1Provider = networkLeaseInvoiceInitiatePaymentMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.networkLeaseInvoiceExpandLeaseMapper3Provider = networkLeaseInvoiceExpandLeaseMapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
  }

  @Override
  public LeaseInvoiceRepository get() {
    // Arguments evaluate left to right, so the payment mapper is obtained before either
    // ListMapper, and any provider failure stops the call before the module method.
    return provideLeaseInvoiceRepository(module, apiInterfaceProvider.get(), networkLeaseInvoiceInitiatePaymentMapper1Provider.get(), listMapper2Provider.get(), networkLeaseInvoiceExpandLeaseMapper3Provider.get(), listMapper4Provider.get());
  }

  public static DataModule_ProvideLeaseInvoiceRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkLeaseInvoiceInitiatePaymentMapper> networkLeaseInvoiceInitiatePaymentMapper1Provider, Provider<ListMapper<WalletListItem, NetworkInvoiceExpandLease>> listMapper2Provider, Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapper3Provider, Provider<ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>> listMapper4Provider) {
    return new DataModule_ProvideLeaseInvoiceRepositoryFactory(module, apiInterfaceProvider, networkLeaseInvoiceInitiatePaymentMapper1Provider, listMapper2Provider, networkLeaseInvoiceExpandLeaseMapper3Provider, listMapper4Provider);
  }

  public static LeaseInvoiceRepository provideLeaseInvoiceRepository(DataModule instance, ApiInterface apiInterface, NetworkLeaseInvoiceInitiatePaymentMapper networkLeaseInvoiceInitiatePaymentMapper1, ListMapper<WalletListItem, NetworkInvoiceExpandLease> listMapper2, NetworkLeaseInvoiceExpandLeaseMapper networkLeaseInvoiceExpandLeaseMapper3, ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease> listMapper4) {
    // Usable without providers by passing concrete dependencies; a null repository from the module
    // still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaseInvoiceRepository(apiInterface, networkLeaseInvoiceInitiatePaymentMapper1, listMapper2, networkLeaseInvoiceExpandLeaseMapper3, listMapper4));
  }
}
