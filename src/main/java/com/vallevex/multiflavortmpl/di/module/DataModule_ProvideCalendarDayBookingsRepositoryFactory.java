/*
 * Supplies CalendarDayBookingsRepository instances by calling
 * DataModule.provideCalendarDayBookingsRepository with an ApiInterface and a ListMapper typed on
 * CalendarDayBookings and NetworkCalendarDayBookings. Construction through create or the
 * constructor only records the module and two providers. Each get then resolves both providers and
 * builds a repository through the static helper, which also enforces a non-null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings;
import com.vallevex.multiflavortmpl.domain.repository.CalendarDayBookingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCalendarDayBookingsRepositoryFactory implements Factory<CalendarDayBookingsRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Dagger matches this provider by the exact generic type, so the bound mapper must be declared
   * with these two type arguments in this order.
   */
  private final Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider;

  public DataModule_ProvideCalendarDayBookingsRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarDayBookingsRepository get() {
    // Arguments are evaluated left to right: apiInterfaceProvider.get() runs before
    // listMapperProvider.get(). Both run before the module method, so a failure in either prevents
    // the repository from being built.
    return provideCalendarDayBookingsRepository(module, apiInterfaceProvider.get(), listMapperProvider.get());
  }

  public static DataModule_ProvideCalendarDayBookingsRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<CalendarDayBookings, NetworkCalendarDayBookings>> listMapperProvider) {
    // Static entry point that takes the same arguments, in the same order, as the constructor.
    return new DataModule_ProvideCalendarDayBookingsRepositoryFactory(module, apiInterfaceProvider, listMapperProvider);
  }

  public static CalendarDayBookingsRepository provideCalendarDayBookingsRepository(
      DataModule instance, ApiInterface apiInterface,
      ListMapper<CalendarDayBookings, NetworkCalendarDayBookings> listMapper) {
    // Throws a NullPointerException instead of returning null if the module method produced no
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDayBookingsRepository(apiInterface, listMapper));
  }
}
