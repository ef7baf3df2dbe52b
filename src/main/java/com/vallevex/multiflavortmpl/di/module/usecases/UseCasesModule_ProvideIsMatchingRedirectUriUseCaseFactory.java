/*
 * Provides IsMatchingRedirectUriUseCase objects via
 * UseCasesModule.provideIsMatchingRedirectUriUseCase, which needs no dependencies. get() delegates
 * to the static helper, so one null check guards every request.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsMatchingRedirectUriUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsMatchingRedirectUriUseCaseFactory implements Factory<IsMatchingRedirectUriUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsMatchingRedirectUriUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsMatchingRedirectUriUseCase get() {
    // Nothing is cached, so the module method runs on each call.
    return provideIsMatchingRedirectUriUseCase(module);
  }

  public static UseCasesModule_ProvideIsMatchingRedirectUriUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsMatchingRedirectUriUseCaseFactory(module);
  }

  public static IsMatchingRedirectUriUseCase provideIsMatchingRedirectUriUseCase(UseCasesModule instance) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsMatchingRedirectUriUseCase());
  }
}
