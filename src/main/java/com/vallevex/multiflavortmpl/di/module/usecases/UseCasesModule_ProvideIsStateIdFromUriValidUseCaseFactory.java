/*
 * Hands out IsStateIdFromUriValidUseCase objects through
 * UseCasesModule.provideIsStateIdFromUriValidUseCase, which takes no arguments. Both the instance
 * and static paths end in the same null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsStateIdFromUriValidUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsStateIdFromUriValidUseCaseFactory implements Factory<IsStateIdFromUriValidUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsStateIdFromUriValidUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsStateIdFromUriValidUseCase get() {
    // No caching takes place, so every call reaches the module method.
    return provideIsStateIdFromUriValidUseCase(module);
  }

  public static UseCasesModule_ProvideIsStateIdFromUriValidUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsStateIdFromUriValidUseCaseFactory(module);
  }

  public static IsStateIdFromUriValidUseCase provideIsStateIdFromUriValidUseCase(UseCasesModule instance) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsStateIdFromUriValidUseCase());
  }
}
