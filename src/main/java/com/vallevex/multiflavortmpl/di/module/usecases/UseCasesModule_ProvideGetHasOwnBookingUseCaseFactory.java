/*
 * Supplies a GetHasOwnBookingUseCase straight from UseCasesModule.provideGetHasOwnBookingUseCase,
 * with no dependencies. Each call to get() runs that module method again.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetHasOwnBookingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetHasOwnBookingUseCaseFactory implements Factory<GetHasOwnBookingUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetHasOwnBookingUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetHasOwnBookingUseCase get() {
    return provideGetHasOwnBookingUseCase(module);
  }

  public static UseCasesModule_ProvideGetHasOwnBookingUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetHasOwnBookingUseCaseFactory(module);
  }

  public static GetHasOwnBookingUseCase provideGetHasOwnBookingUseCase(UseCasesModule instance) {
    // A null return from the module method ends in a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasOwnBookingUseCase());
  }
}
