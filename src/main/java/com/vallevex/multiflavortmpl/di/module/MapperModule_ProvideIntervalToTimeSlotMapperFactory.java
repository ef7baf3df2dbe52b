/*
 * Produces an IntervalToTimeSlotMapper straight from MapperModule with no dependencies; each get()
 * calls the module method again and null-checks the result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideIntervalToTimeSlotMapperFactory implements Factory<IntervalToTimeSlotMapper> {
  private final MapperModule module;

  public MapperModule_ProvideIntervalToTimeSlotMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public IntervalToTimeSlotMapper get() {
    return provideIntervalToTimeSlotMapper(module);
  }

  public static MapperModule_ProvideIntervalToTimeSlotMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideIntervalToTimeSlotMapperFactory(module);
  }

  /**
   * Static so it works without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so no null is ever handed out.
   */
  public static IntervalToTimeSlotMapper provideIntervalToTimeSlotMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntervalToTimeSlotMapper());
  }
}
