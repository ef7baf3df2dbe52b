/*
 * Supplies the ListMapper that pairs LeaseInvoiceExpandLease with NetworkInvoiceExpandLease, built
 * by MapperModule.provideNetworkLeaseInvoiceExpandLeaseListMapper from a
 * NetworkLeaseInvoiceExpandLeaseMapper. get() resolves that element mapper from its provider, then
 * calls the static helper, which forwards to the module and rejects null. The domain and network
 * type names differ, so the pairing is fixed by the type arguments, not by matching names.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease;
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseListMapperFactory implements Factory<ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>> {
  private final MapperModule module;

  /**
   * Resolved once per get() call; constructing the factory does not touch it.
   */
  private final Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapperProvider;

  public MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseListMapperFactory(MapperModule module, Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapperProvider) {
    this.module = module;
    this.networkLeaseInvoiceExpandLeaseMapperProvider = networkLeaseInvoiceExpandLeaseMapperProvider;
  }

  @Override
  public ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease> get() {
    // The element mapper is fetched before the module runs, so a provider failure means no list
    // mapper is built.
    return provideNetworkLeaseInvoiceExpandLeaseListMapper(module, networkLeaseInvoiceExpandLeaseMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseListMapperFactory create(MapperModule module, Provider<NetworkLeaseInvoiceExpandLeaseMapper> networkLeaseInvoiceExpandLeaseMapperProvider) {
    return new MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseListMapperFactory(module, networkLeaseInvoiceExpandLeaseMapperProvider);
  }

  public static ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease> provideNetworkLeaseInvoiceExpandLeaseListMapper(MapperModule instance, NetworkLeaseInvoiceExpandLeaseMapper networkLeaseInvoiceExpandLeaseMapper) {
    // Callable directly with a resolved mapper; NullPointerException is thrown if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeaseInvoiceExpandLeaseListMapper(networkLeaseInvoiceExpandLeaseMapper));
  }
}
