/*
 * Supplies CheckUserInfoMissingUseCase to Dagger by calling
 * UseCasesModule.provideCheckUserInfoMissingUseCase, which takes no arguments.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.main.CheckUserInfoMissingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCheckUserInfoMissingUseCaseFactory implements Factory<CheckUserInfoMissingUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCheckUserInfoMissingUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CheckUserInfoMissingUseCase get() {
    // Every get() asks the module afresh, since this factory stores no instance.
    return provideCheckUserInfoMissingUseCase(module);
  }

  public static UseCasesModule_ProvideCheckUserInfoMissingUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideCheckUserInfoMissingUseCaseFactory(module);
  }

  public static CheckUserInfoMissingUseCase provideCheckUserInfoMissingUseCase(
      UseCasesModule instance) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException, so
    // an injected use case is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUserInfoMissingUseCase());
  }
}
