/*
 * Supplies IsBankIdUriUseCase objects through the argument-free
 * UseCasesModule.provideIsBankIdUriUseCase. get() and the static helper share the same null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsBankIdUriUseCaseFactory implements Factory<IsBankIdUriUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsBankIdUriUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsBankIdUriUseCase get() {
    // Calls the module on every request, because nothing is cached here.
    return provideIsBankIdUriUseCase(module);
  }

  public static UseCasesModule_ProvideIsBankIdUriUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsBankIdUriUseCaseFactory(module);
  }

  public static IsBankIdUriUseCase provideIsBankIdUriUseCase(UseCasesModule instance) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideIsBankIdUriUseCase());
  }
}
