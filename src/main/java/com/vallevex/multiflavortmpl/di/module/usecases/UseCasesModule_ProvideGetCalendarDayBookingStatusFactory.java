/*
 * Makes GetCalendarDayBookingStatusUseCase available to Dagger by passing a
 * CalendarDayBookingsRepository, a ThreadExecutor and a PostExecutionThread to
 * UseCasesModule.provideGetCalendarDayBookingStatus. The factory holds only the module and the
 * three providers. get() resolves them and sends the values through the static helper, which calls
 * the module and refuses null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetCalendarDayBookingStatusUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CalendarDayBookingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetCalendarDayBookingStatusFactory implements Factory<GetCalendarDayBookingStatusUseCase> {
  private final UseCasesModule module;

  private final Provider<CalendarDayBookingsRepository> calendarDayBookingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetCalendarDayBookingStatusFactory(UseCasesModule module, Provider<CalendarDayBookingsRepository> calendarDayBookingsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.calendarDayBookingsRepositoryProvider = calendarDayBookingsRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetCalendarDayBookingStatusUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the two thread
    // providers on each call. Nothing is cached between calls.
    return provideGetCalendarDayBookingStatus(module, calendarDayBookingsRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  /**
   * Only stores its arguments. No provider is touched until get(), so building the factory does
   * nothing beyond allocation.
   */
  public static UseCasesModule_ProvideGetCalendarDayBookingStatusFactory create(UseCasesModule module, Provider<CalendarDayBookingsRepository> calendarDayBookingsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetCalendarDayBookingStatusFactory(module, calendarDayBookingsRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetCalendarDayBookingStatusUseCase provideGetCalendarDayBookingStatus(UseCasesModule instance, CalendarDayBookingsRepository calendarDayBookingsRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCalendarDayBookingStatus(calendarDayBookingsRepository, threadExecutor1, postExecutionThread2));
  }
}
