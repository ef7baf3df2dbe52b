/*
 * Supplies GetConfirmationAsMessageEventUseCase to Dagger, built by
 * UseCasesModule.provideGetConfirmationMessageEventUseCase from a GetCommunityAsAuthorUseCase.
 * That dependency is itself a use case, so this factory needs a GetCommunityAsAuthorUseCase
 * binding in the same graph, such as the one the GetCommunityAsAuthor factory provides.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetConfirmationAsMessageEventUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetConfirmationMessageEventUseCaseFactory implements Factory<GetConfirmationAsMessageEventUseCase> {
  private final UseCasesModule module;

  /**
   * A Provider rather than a direct instance, so the author use case is resolved only when get()
   * is called, and again on each call.
   */
  private final Provider<GetCommunityAsAuthorUseCase> getCommunityAsAuthorUseCaseProvider;

  public UseCasesModule_ProvideGetConfirmationMessageEventUseCaseFactory(UseCasesModule module, Provider<GetCommunityAsAuthorUseCase> getCommunityAsAuthorUseCaseProvider) {
    this.module = module;
    this.getCommunityAsAuthorUseCaseProvider = getCommunityAsAuthorUseCaseProvider;
  }

  @Override
  public GetConfirmationAsMessageEventUseCase get() {
    return provideGetConfirmationMessageEventUseCase(module, getCommunityAsAuthorUseCaseProvider.get());
  }

  public static UseCasesModule_ProvideGetConfirmationMessageEventUseCaseFactory create(UseCasesModule module, Provider<GetCommunityAsAuthorUseCase> getCommunityAsAuthorUseCaseProvider) {
    return new UseCasesModule_ProvideGetConfirmationMessageEventUseCaseFactory(module, getCommunityAsAuthorUseCaseProvider);
  }

  public static GetConfirmationAsMessageEventUseCase provideGetConfirmationMessageEventUseCase(UseCasesModule instance, GetCommunityAsAuthorUseCase getCommunityAsAuthorUseCase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetConfirmationMessageEventUseCase(getCommunityAsAuthorUseCase));
  }
}
