/*
 * Supplies CheckSetDebugModeUseCase to Dagger through
 * UseCasesModule.provideCheckSetDebugModeUseCase, a method with no dependencies.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.CheckSetDebugModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCheckSetDebugModeUseCaseFactory implements Factory<CheckSetDebugModeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCheckSetDebugModeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CheckSetDebugModeUseCase get() {
    // The module is consulted on every call; nothing is cached in this factory.
    return provideCheckSetDebugModeUseCase(module);
  }

  public static UseCasesModule_ProvideCheckSetDebugModeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideCheckSetDebugModeUseCaseFactory(module);
  }

  public static CheckSetDebugModeUseCase provideCheckSetDebugModeUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSetDebugModeUseCase());
  }
}
