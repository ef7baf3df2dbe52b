/*
 * Produces IsValidUserUseCase objects through the parameterless
 * UseCasesModule.provideIsValidUserUseCase. get() and the static helper share one null-checked
 * path.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidUserUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsValidUserUseCaseFactory implements Factory<IsValidUserUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsValidUserUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsValidUserUseCase get() {
    // Nothing is cached, so each request reaches the module.
    return provideIsValidUserUseCase(module);
  }

  public static UseCasesModule_ProvideIsValidUserUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsValidUserUseCaseFactory(module);
  }

  public static IsValidUserUseCase provideIsValidUserUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsValidUserUseCase());
  }
}
