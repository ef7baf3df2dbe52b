/*
 * Hands out GetPresentableContactTitlesUseCase objects built by UseCasesModule alone, with no
 * other dependencies to resolve. Both get() and the static provide method end in the module call,
 * guarded against a null return.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetPresentableContactTitlesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPresentableTitlesUseCaseFactory implements Factory<GetPresentableContactTitlesUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetPresentableTitlesUseCaseFactory(UseCasesModule module) {
    // The module is the only state; a null module surfaces as a NullPointerException on the first
    // get().
    this.module = module;
  }

  @Override
  public GetPresentableContactTitlesUseCase get() {
    return provideGetPresentableTitlesUseCase(module);
  }

  public static UseCasesModule_ProvideGetPresentableTitlesUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideGetPresentableTitlesUseCaseFactory(module);
  }

  public static GetPresentableContactTitlesUseCase provideGetPresentableTitlesUseCase(
      UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPresentableTitlesUseCase());
  }
}
