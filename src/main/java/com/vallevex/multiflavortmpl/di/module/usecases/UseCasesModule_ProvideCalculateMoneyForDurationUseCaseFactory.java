/*
 * Supplies CalculateMoneyForDurationUseCase to Dagger by calling
 * UseCasesModule.provideCalculateMoneyForDurationUseCase with no inputs.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.math.money.CalculateMoneyForDurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCalculateMoneyForDurationUseCaseFactory implements Factory<CalculateMoneyForDurationUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCalculateMoneyForDurationUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CalculateMoneyForDurationUseCase get() {
    // Nothing is remembered between calls; each get() returns whatever the module method produces
    // at that moment.
    return provideCalculateMoneyForDurationUseCase(module);
  }

  public static UseCasesModule_ProvideCalculateMoneyForDurationUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideCalculateMoneyForDurationUseCaseFactory(module);
  }

  public static CalculateMoneyForDurationUseCase provideCalculateMoneyForDurationUseCase(
      UseCasesModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so an
    // injected use case is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalculateMoneyForDurationUseCase());
  }
}
