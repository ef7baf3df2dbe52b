/*
 * Supplies GetFullyBookedUseCase from the no-argument UseCasesModule.provideGetFullyBookedUseCase.
 * It holds only the module, and both get() and the static helper apply the non-null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetFullyBookedUseCaseFactory implements Factory<GetFullyBookedUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFullyBookedUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFullyBookedUseCase get() {
    // No caching: each call invokes the module method again.
    return provideGetFullyBookedUseCase(module);
  }

  public static UseCasesModule_ProvideGetFullyBookedUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFullyBookedUseCaseFactory(module);
  }

  public static GetFullyBookedUseCase provideGetFullyBookedUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFullyBookedUseCase());
  }
}
