/*
 * Supplies RequiresBasketPaymentUseCase to Dagger through
 * UseCasesModule.provideRequiresBasketPaymentUseCase. That method takes no arguments, so the
 * module is the only state this factory holds.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresBasketPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideRequiresBasketPaymentUseCaseFactory implements Factory<RequiresBasketPaymentUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideRequiresBasketPaymentUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  /**
   * Every call runs the module method again; this factory keeps no result.
   */
  @Override
  public RequiresBasketPaymentUseCase get() {
    return provideRequiresBasketPaymentUseCase(module);
  }

  public static UseCasesModule_ProvideRequiresBasketPaymentUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideRequiresBasketPaymentUseCaseFactory(module);
  }

  /**
   * A null return makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static RequiresBasketPaymentUseCase provideRequiresBasketPaymentUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequiresBasketPaymentUseCase());
  }
}
