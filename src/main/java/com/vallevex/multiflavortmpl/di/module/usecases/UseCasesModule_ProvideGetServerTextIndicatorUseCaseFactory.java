/*
 * Supplies a GetServerTextIndicatorUseCase by calling the module's no-argument
 * provideGetServerTextIndicatorUseCase on every get. No other dependency takes part.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.util.GetServerTextIndicatorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetServerTextIndicatorUseCaseFactory implements Factory<GetServerTextIndicatorUseCase> {
  /**
   * Must be non-null by the time get runs, because the module method is called on it directly.
   */
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetServerTextIndicatorUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetServerTextIndicatorUseCase get() {
    return provideGetServerTextIndicatorUseCase(module);
  }

  public static UseCasesModule_ProvideGetServerTextIndicatorUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetServerTextIndicatorUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException
   * instead of returning it.
   */
  public static GetServerTextIndicatorUseCase provideGetServerTextIndicatorUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetServerTextIndicatorUseCase());
  }
}
