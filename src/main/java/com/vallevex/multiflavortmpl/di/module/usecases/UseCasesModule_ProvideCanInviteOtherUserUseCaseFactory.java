/*
 * Supplies CanInviteOtherUserUseCase to Dagger by calling
 * UseCasesModule.provideCanInviteOtherUserUseCase, a method that takes no arguments.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.residents.CanInviteOtherUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCanInviteOtherUserUseCaseFactory implements Factory<CanInviteOtherUserUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCanInviteOtherUserUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CanInviteOtherUserUseCase get() {
    // Each get() delegates to the module anew, with no instance stored here.
    return provideCanInviteOtherUserUseCase(module);
  }

  public static UseCasesModule_ProvideCanInviteOtherUserUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideCanInviteOtherUserUseCaseFactory(module);
  }

  public static CanInviteOtherUserUseCase provideCanInviteOtherUserUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, before
    // anything is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCanInviteOtherUserUseCase());
  }
}
