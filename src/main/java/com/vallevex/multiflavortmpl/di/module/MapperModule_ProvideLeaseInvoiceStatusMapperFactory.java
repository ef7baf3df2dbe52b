/*
 * Supplies LeaseInvoiceStatusMapper by delegating every get() to
 * MapperModule.provideLeaseInvoiceStatusMapper. The static create and provide methods let callers
 * either build the factory or skip it when they already hold the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.LeaseInvoiceStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideLeaseInvoiceStatusMapperFactory implements Factory<LeaseInvoiceStatusMapper> {
  private final MapperModule module;

  public MapperModule_ProvideLeaseInvoiceStatusMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public LeaseInvoiceStatusMapper get() {
    return provideLeaseInvoiceStatusMapper(module);
  }

  public static MapperModule_ProvideLeaseInvoiceStatusMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideLeaseInvoiceStatusMapperFactory(module);
  }

  public static LeaseInvoiceStatusMapper provideLeaseInvoiceStatusMapper(MapperModule instance) {
    // A null from the module triggers a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaseInvoiceStatusMapper());
  }
}
