/*
 * Supplies NetworkInvoiceMapper instances to the dependency graph by calling
 * MapperModule.provideInvoiceListMapper on every get(), with no caching of its own.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkInvoiceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideInvoiceListMapperFactory implements Factory<NetworkInvoiceMapper> {
  private final MapperModule module;

  public MapperModule_ProvideInvoiceListMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkInvoiceMapper get() {
    return provideInvoiceListMapper(module);
  }

  public static MapperModule_ProvideInvoiceListMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideInvoiceListMapperFactory(module);
  }

  public static NetworkInvoiceMapper provideInvoiceListMapper(MapperModule instance) {
    // Throws a NullPointerException if the module method returns null, so a missing mapper fails
    // here at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListMapper());
  }
}
