/*
 * Supplies GetFullyBookedWithOwnBookingUseCase from the no-argument
 * UseCasesModule.provideGetFullyBookedWithOwnBookingUseCase. This binding is separate from
 * GetFullyBookedUseCase, with its own module method and factory, so changing one does not affect
 * the other.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedWithOwnBookingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetFullyBookedWithOwnBookingUseCaseFactory implements Factory<GetFullyBookedWithOwnBookingUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFullyBookedWithOwnBookingUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFullyBookedWithOwnBookingUseCase get() {
    // Delegates on every call; the factory remembers no previous result.
    return provideGetFullyBookedWithOwnBookingUseCase(module);
  }

  public static UseCasesModule_ProvideGetFullyBookedWithOwnBookingUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFullyBookedWithOwnBookingUseCaseFactory(module);
  }

  public static GetFullyBookedWithOwnBookingUseCase provideGetFullyBookedWithOwnBookingUseCase(UseCasesModule instance) {
    // A null return from the module throws NullPointerException rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFullyBookedWithOwnBookingUseCase());
  }
}
