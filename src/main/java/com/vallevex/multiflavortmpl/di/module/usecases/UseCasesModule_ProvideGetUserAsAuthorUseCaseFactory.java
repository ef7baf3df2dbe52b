/*
 * Supplies GetUserAsAuthorUseCase objects by calling UseCasesModule.provideGetUserAsAuthorUseCase,
 * which takes no arguments. get() and the static helper share the same path and the same null
 * check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.author.GetUserAsAuthorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetUserAsAuthorUseCaseFactory implements Factory<GetUserAsAuthorUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetUserAsAuthorUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetUserAsAuthorUseCase get() {
    // Keeps no cached instance, so every request reaches the module method again.
    return provideGetUserAsAuthorUseCase(module);
  }

  public static UseCasesModule_ProvideGetUserAsAuthorUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetUserAsAuthorUseCaseFactory(module);
  }

  public static GetUserAsAuthorUseCase provideGetUserAsAuthorUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserAsAuthorUseCase());
  }
}
