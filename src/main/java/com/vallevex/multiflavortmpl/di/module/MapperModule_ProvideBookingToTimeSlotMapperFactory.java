/*
 * Supplies BookingToTimeSlotMapper to Dagger by calling
 * MapperModule.provideBookingToTimeSlotMapper on the module held since construction. The binding
 * has no dependencies, and a null result is rejected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideBookingToTimeSlotMapperFactory implements Factory<BookingToTimeSlotMapper> {
  private final MapperModule module;

  public MapperModule_ProvideBookingToTimeSlotMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public BookingToTimeSlotMapper get() {
    // Each get() calls the module method anew, so instances are not reused unless the caller
    // caches them.
    return provideBookingToTimeSlotMapper(module);
  }

  public static MapperModule_ProvideBookingToTimeSlotMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideBookingToTimeSlotMapperFactory(module);
  }

  public static BookingToTimeSlotMapper provideBookingToTimeSlotMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingToTimeSlotMapper());
  }
}
