/*
 * Provides GetCommunityAsAuthorUseCase to Dagger from
 * UseCasesModule.provideGetCommunityAsAuthorUseCase, which takes no arguments. The
 * GetConfirmationMessageEvent factory in this package takes this type through a Provider.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetCommunityAsAuthorUseCaseFactory implements Factory<GetCommunityAsAuthorUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetCommunityAsAuthorUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetCommunityAsAuthorUseCase get() {
    // There are no dependencies to resolve, so every call goes straight to the module.
    return provideGetCommunityAsAuthorUseCase(module);
  }

  public static UseCasesModule_ProvideGetCommunityAsAuthorUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetCommunityAsAuthorUseCaseFactory(module);
  }

  public static GetCommunityAsAuthorUseCase provideGetCommunityAsAuthorUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommunityAsAuthorUseCase());
  }
}
