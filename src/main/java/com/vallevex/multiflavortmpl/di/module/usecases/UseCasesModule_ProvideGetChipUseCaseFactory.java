/*
 * Supplies IsValidEmailUseCase to Dagger through UseCasesModule.provideGetChipUseCase, which takes
 * no arguments, and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidEmailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetChipUseCaseFactory implements Factory<IsValidEmailUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetChipUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsValidEmailUseCase get() {
    // No providers are involved. Each call is a single module call, and the module alone decides
    // whether the instance is new.
    return provideGetChipUseCase(module);
  }

  public static UseCasesModule_ProvideGetChipUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetChipUseCaseFactory(module);
  }

  public static IsValidEmailUseCase provideGetChipUseCase(UseCasesModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChipUseCase());
  }
}
