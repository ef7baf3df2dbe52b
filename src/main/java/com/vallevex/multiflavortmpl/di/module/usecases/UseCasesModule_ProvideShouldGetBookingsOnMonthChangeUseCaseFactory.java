/*
 * Supplies ShouldGetBookingsOnMonthChangeUseCase to Dagger through
 * UseCasesModule.provideShouldGetBookingsOnMonthChangeUseCase. That method needs no dependencies,
 * so only the module reference is held.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.ShouldGetBookingsOnMonthChangeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideShouldGetBookingsOnMonthChangeUseCaseFactory implements Factory<ShouldGetBookingsOnMonthChangeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideShouldGetBookingsOnMonthChangeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  /**
   * The module method runs on each call, because no result is stored.
   */
  @Override
  public ShouldGetBookingsOnMonthChangeUseCase get() {
    return provideShouldGetBookingsOnMonthChangeUseCase(module);
  }

  public static UseCasesModule_ProvideShouldGetBookingsOnMonthChangeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideShouldGetBookingsOnMonthChangeUseCaseFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static ShouldGetBookingsOnMonthChangeUseCase provideShouldGetBookingsOnMonthChangeUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShouldGetBookingsOnMonthChangeUseCase());
  }
}
