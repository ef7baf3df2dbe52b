/*
 * Builds CalendarDayBookingsRepositoryImpl objects from providers of the API interface and of a
 * ListMapper typed on CalendarDayBookings and NetworkCalendarDayBookings. The constructor and
 * create() store the providers without resolving them. Each get() resolves both in order and hands
 * them to newInstance, which calls the repository constructor, so every call produces a new
 * repository.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CalendarDayBookingsRepositoryImpl_Factory implements Factory<CalendarDayBookingsRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider;

  public CalendarDayBookingsRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarDayBookingsRepositoryImpl get() {
    // Resolution happens on each get(), so a failure inside either provider surfaces here rather
    // than when the factory is created.
    return newInstance(apiInterfaceProvider.get(), listMapperProvider.get());
  }

  public static CalendarDayBookingsRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider) {
    return new CalendarDayBookingsRepositoryImpl_Factory(apiInterfaceProvider, listMapperProvider);
  }

  /**
   * Static direct-construction path for callers that already have both dependencies, with no
   * provider involved.
   */
  public static CalendarDayBookingsRepositoryImpl newInstance(ApiInterface apiInterface,
      ListMapper<CalendarDayBookings, NetworkCalendarDayBookings> listMapper) {
    return new CalendarDayBookingsRepositoryImpl(apiInterface, listMapper);
  }
}
