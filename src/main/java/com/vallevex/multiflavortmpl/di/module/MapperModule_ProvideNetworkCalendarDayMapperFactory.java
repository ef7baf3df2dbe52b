/*
 * Supplies a NetworkCalendarDayMapper by delegating to
 * MapperModule.provideNetworkCalendarDayMapper. get() routes through the static provide method, so
 * callers with or without a factory instance reach the same null-checked path.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.calendarDay.NetworkCalendarDayMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkCalendarDayMapperFactory implements Factory<NetworkCalendarDayMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkCalendarDayMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkCalendarDayMapper get() {
    return provideNetworkCalendarDayMapper(module);
  }

  public static MapperModule_ProvideNetworkCalendarDayMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkCalendarDayMapperFactory(module);
  }

  public static NetworkCalendarDayMapper provideNetworkCalendarDayMapper(MapperModule instance) {
    // Throws NullPointerException if the module method returns null, so a null mapper never
    // reaches injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCalendarDayMapper());
  }
}
