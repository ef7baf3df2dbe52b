/*
 * Supplies this factory's use-case type to Dagger through the matching UseCasesModule method. That
 * method needs no dependencies, so only the module reference is stored.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresSwishPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideRequiresSwishPaymentUseCaseFactory implements Factory<RequiresSwishPaymentUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideRequiresSwishPaymentUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  /**
   * The module method is called on every invocation, because no result is cached here.
   */
  @Override
  public RequiresSwishPaymentUseCase get() {
    return provideRequiresSwishPaymentUseCase(module);
  }

  public static UseCasesModule_ProvideRequiresSwishPaymentUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideRequiresSwishPaymentUseCaseFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static RequiresSwishPaymentUseCase provideRequiresSwishPaymentUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequiresSwishPaymentUseCase());
  }
}
