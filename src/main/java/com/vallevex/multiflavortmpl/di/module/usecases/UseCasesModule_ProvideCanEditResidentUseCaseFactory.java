/*
 * Supplies CanEditResidentUseCase to Dagger through UseCasesModule.provideCanEditResidentUseCase,
 * which needs no dependencies.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.residents.CanEditResidentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCanEditResidentUseCaseFactory implements Factory<CanEditResidentUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCanEditResidentUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CanEditResidentUseCase get() {
    // The module is called on every get(); this factory caches nothing.
    return provideCanEditResidentUseCase(module);
  }

  public static UseCasesModule_ProvideCanEditResidentUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideCanEditResidentUseCaseFactory(module);
  }

  public static CanEditResidentUseCase provideCanEditResidentUseCase(UseCasesModule instance) {
    // A null return from the module is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCanEditResidentUseCase());
  }
}
