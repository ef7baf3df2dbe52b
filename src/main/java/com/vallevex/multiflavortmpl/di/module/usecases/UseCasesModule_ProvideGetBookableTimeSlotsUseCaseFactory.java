/*
 * Provides GetIntervalTimeSlotsUseCase to Dagger, built by
 * UseCasesModule.provideGetBookableTimeSlotsUseCase from an IntervalToTimeSlotMapper and a
 * BookingToTimeSlotMapper. Unlike the repository-backed factories here, it takes no executor and
 * no post-execution thread. get() resolves both mapper providers and passes them through the
 * static helper, which rejects null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetIntervalTimeSlotsUseCase;
import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper;
import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This factory is bound to GetIntervalTimeSlotsUseCase; the name of the provide method does not
 * change which type it satisfies.
 */
public final class UseCasesModule_ProvideGetBookableTimeSlotsUseCaseFactory implements Factory<GetIntervalTimeSlotsUseCase> {
  private final UseCasesModule module;

  private final Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider;

  private final Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider;

  public UseCasesModule_ProvideGetBookableTimeSlotsUseCaseFactory(UseCasesModule module, Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider, Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider) {
    this.module = module;
    this.intervalToTimeSlotMapperProvider = intervalToTimeSlotMapperProvider;
    this.bookingToTimeSlotMapper1Provider = bookingToTimeSlotMapper1Provider;
  }

  @Override
  public GetIntervalTimeSlotsUseCase get() {
    // The interval mapper goes first and the booking mapper second, matching the module method's
    // parameter order; both are fetched again on each call.
    return provideGetBookableTimeSlotsUseCase(module, intervalToTimeSlotMapperProvider.get(), bookingToTimeSlotMapper1Provider.get());
  }

  public static UseCasesModule_ProvideGetBookableTimeSlotsUseCaseFactory create(UseCasesModule module, Provider<IntervalToTimeSlotMapper> intervalToTimeSlotMapperProvider, Provider<BookingToTimeSlotMapper> bookingToTimeSlotMapper1Provider) {
    return new UseCasesModule_ProvideGetBookableTimeSlotsUseCaseFactory(module, intervalToTimeSlotMapperProvider, bookingToTimeSlotMapper1Provider);
  }

  public static GetIntervalTimeSlotsUseCase provideGetBookableTimeSlotsUseCase(UseCasesModule instance, IntervalToTimeSlotMapper intervalToTimeSlotMapper, BookingToTimeSlotMapper bookingToTimeSlotMapper1) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBookableTimeSlotsUseCase(intervalToTimeSlotMapper, bookingToTimeSlotMapper1));
  }
}
