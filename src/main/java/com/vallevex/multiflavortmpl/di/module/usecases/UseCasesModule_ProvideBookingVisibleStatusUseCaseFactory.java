/*
 * Supplies BookingVisibleStatusUseCase to Dagger through
 * UseCasesModule.provideBookingVisibleStatusUseCase, a call with no dependencies.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideBookingVisibleStatusUseCaseFactory implements Factory<BookingVisibleStatusUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideBookingVisibleStatusUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public BookingVisibleStatusUseCase get() {
    // Each get() goes back to the module and holds no instance between calls.
    return provideBookingVisibleStatusUseCase(module);
  }

  public static UseCasesModule_ProvideBookingVisibleStatusUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideBookingVisibleStatusUseCaseFactory(module);
  }

  public static BookingVisibleStatusUseCase provideBookingVisibleStatusUseCase(
      UseCasesModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingVisibleStatusUseCase());
  }
}
