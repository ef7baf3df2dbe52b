/*
 * Supplies GetRedirectUrlUseCase from UseCasesModule without resolving any other dependency. Every
 * get() calls the module again through the null-checked static provide method.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetRedirectUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetRedirectUrlUseCaseFactory implements Factory<GetRedirectUrlUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetRedirectUrlUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetRedirectUrlUseCase get() {
    return provideGetRedirectUrlUseCase(module);
  }

  public static UseCasesModule_ProvideGetRedirectUrlUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetRedirectUrlUseCaseFactory(module);
  }

  public static GetRedirectUrlUseCase provideGetRedirectUrlUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRedirectUrlUseCase());
  }
}
