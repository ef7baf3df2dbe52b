/*
 * Assembles GetDynamicTimeSlotsUseCase from two mappers, one for intervals and one for bookings,
 * by passing both to UseCasesModule.provideGetDynamicTimeSlotsUseCase. The factory holds the
 * module plus one provider per mapper. get() resolves both providers and goes through the static
 * method, which refuses a null result. Unlike the repository-backed factories here, it receives no
 * executor or post-execution thread.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetDynamicTimeSlotsUseCase;
import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper;
import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetDynamicTimeSlotsUseCaseFactory implements Factory<GetDynamicTimeSlotsUseCase> {
  private final UseCasesModule module;

  /**
   * Both mapper providers are resolved on every get(), interval mapper first, matching the
   * argument order of the module method.
   */
  private final Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider;

  private final Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider;

  public UseCasesModule_ProvideGetDynamicTimeSlotsUseCaseFactory(UseCasesModule module, Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider, Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider) {
    this.module = module;
    this.intervalToTimeSlotMapperProvider = intervalToTimeSlotMapperProvider;
    this.bookingToTimeSlotMapper1Provider = bookingToTimeSlotMapper1Provider;
  }

  @Override
  public GetDynamicTimeSlotsUseCase get() {
    // If either provider throws, the build stops before the module is reached. The factory keeps
    // neither mapper instance after the call.
    return provideGetDynamicTimeSlotsUseCase(module, intervalToTimeSlotMapperProvider.get(), bookingToTimeSlotMapper1Provider.get());
  }

  public static UseCasesModule_ProvideGetDynamicTimeSlotsUseCaseFactory create(UseCasesModule module, Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider, Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider) {
    return new UseCasesModule_ProvideGetDynamicTimeSlotsUseCaseFactory(module, intervalToTimeSlotMapperProvider, bookingToTimeSlotMapper1Provider);
  }

  public static GetDynamicTimeSlotsUseCase provideGetDynamicTimeSlotsUseCase(UseCasesModule instance, IntervalToTimeSlotMapper intervalToTimeSlotMapper, BookingToTimeSlotMapper bookingToTimeSlotMapper1) {
    // Argument order must match the module method: interval mapper first, then
    // bookingToTimeSlotMapper1. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDynamicTimeSlotsUseCase(intervalToTimeSlotMapper, bookingToTimeSlotMapper1));
  }
}
