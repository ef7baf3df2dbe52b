/*
 * Supplies a NetworkLeaseInvoiceExpandLeaseMapper by taking a NetworkLeaseMiniMapper and a
 * LeaseInvoiceStatusMapper from their providers and passing both to
 * MapperModule.provideNetworkLeaseInvoiceExpandLeaseMapper. The constructor and create only store
 * the module and the two providers, and nothing is resolved until get() runs. The mini mapper is
 * the type MapperModule_ProvideNetworkLeaseMiniMapperFactory supplies, so one get() here can walk
 * that chain as well.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeaseMiniMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.LeaseInvoiceStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseMapperFactory implements Factory<NetworkLeaseInvoiceExpandLeaseMapper> {
  private final MapperModule module;

  private final Provider<NetworkLeaseMiniMapper> networkLeaseMiniMapperProvider;

  private final Provider<LeaseInvoiceStatusMapper> leaseInvoiceStatusMapper1Provider;

  public MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseMapperFactory(MapperModule module, Provider<NetworkLeaseMiniMapper> networkLeaseMiniMapperProvider, Provider<LeaseInvoiceStatusMapper> leaseInvoiceStatusMapper1Provider) {
    this.module = module;
    this.networkLeaseMiniMapperProvider = networkLeaseMiniMapperProvider;
    this.leaseInvoiceStatusMapper1Provider = leaseInvoiceStatusMapper1Provider;
  }

  @Override
  public NetworkLeaseInvoiceExpandLeaseMapper get() {
    // Java evaluates arguments left to right, so the mini mapper is fetched before the status
    // mapper. The factory keeps no result, so every call runs the module method again.
    return provideNetworkLeaseInvoiceExpandLeaseMapper(module, networkLeaseMiniMapperProvider.get(), leaseInvoiceStatusMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseMapperFactory create(MapperModule module, Provider<NetworkLeaseMiniMapper> networkLeaseMiniMapperProvider, Provider<LeaseInvoiceStatusMapper> leaseInvoiceStatusMapper1Provider) {
    return new MapperModule_ProvideNetworkLeaseInvoiceExpandLeaseMapperFactory(module, networkLeaseMiniMapperProvider, leaseInvoiceStatusMapper1Provider);
  }

  public static NetworkLeaseInvoiceExpandLeaseMapper provideNetworkLeaseInvoiceExpandLeaseMapper(MapperModule instance, NetworkLeaseMiniMapper networkLeaseMiniMapper, LeaseInvoiceStatusMapper leaseInvoiceStatusMapper1) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // error appears at injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeaseInvoiceExpandLeaseMapper(networkLeaseMiniMapper, leaseInvoiceStatusMapper1));
  }
}
