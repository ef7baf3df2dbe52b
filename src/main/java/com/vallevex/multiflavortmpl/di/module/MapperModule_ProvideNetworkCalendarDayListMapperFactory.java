/*
 * Produces the ListMapper over CalendarDayBookings and NetworkCalendarDayBookings by resolving a
 * NetworkCalendarDayMapper and passing it to MapperModule.provideNetworkCalendarDayListMapper. The
 * factory stores only the module and the provider, and every get() repeats the lookup and the
 * module call, so the module decides whether callers share an instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.calendarDay.NetworkCalendarDayMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings;
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkCalendarDayListMapperFactory implements Factory<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> {
  private final MapperModule module;

  /**
   * Not resolved at construction, so building this factory does not build the day mapper.
   */
  private final Provider<NetworkCalendarDayMapper> networkCalendarDayMapperProvider;

  public MapperModule_ProvideNetworkCalendarDayListMapperFactory(MapperModule module, Provider<NetworkCalendarDayMapper> networkCalendarDayMapperProvider) {
    this.module = module;
    this.networkCalendarDayMapperProvider = networkCalendarDayMapperProvider;
  }

  @Override
  public ListMapper<CalendarDayBookings, NetworkCalendarDayBookings> get() {
    // The provider is queried first; if it throws, the module is never called.
    return provideNetworkCalendarDayListMapper(module, networkCalendarDayMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkCalendarDayListMapperFactory create(MapperModule module, Provider<NetworkCalendarDayMapper> networkCalendarDayMapperProvider) {
    return new MapperModule_ProvideNetworkCalendarDayListMapperFactory(module, networkCalendarDayMapperProvider);
  }

  public static ListMapper<CalendarDayBookings, NetworkCalendarDayBookings> provideNetworkCalendarDayListMapper(MapperModule instance, NetworkCalendarDayMapper networkCalendarDayMapper) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCalendarDayListMapper(networkCalendarDayMapper));
  }
}
