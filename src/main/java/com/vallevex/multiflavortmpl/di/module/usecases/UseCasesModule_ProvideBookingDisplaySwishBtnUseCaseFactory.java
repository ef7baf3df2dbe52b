/*
 * Supplies BookingDisplaySwishBtnUseCase to Dagger by calling
 * UseCasesModule.provideBookingDisplaySwishBtnUseCase, which takes no arguments.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingDisplaySwishBtnUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideBookingDisplaySwishBtnUseCaseFactory implements Factory<BookingDisplaySwishBtnUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideBookingDisplaySwishBtnUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public BookingDisplaySwishBtnUseCase get() {
    // No instance is cached here, so every get() asks the module again.
    return provideBookingDisplaySwishBtnUseCase(module);
  }

  public static UseCasesModule_ProvideBookingDisplaySwishBtnUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideBookingDisplaySwishBtnUseCaseFactory(module);
  }

  public static BookingDisplaySwishBtnUseCase provideBookingDisplaySwishBtnUseCase(
      UseCasesModule instance) {
    // A null from the module raises NullPointerException via checkNotNullFromProvides rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingDisplaySwishBtnUseCase());
  }
}
