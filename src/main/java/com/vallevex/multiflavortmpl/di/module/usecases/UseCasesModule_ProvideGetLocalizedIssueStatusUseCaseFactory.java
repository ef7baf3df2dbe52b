/*
 * Supplies a GetLocalizedIssueStatusUseCase from the no-argument
 * UseCasesModule.provideGetLocalizedIssueStatusUseCase, with every result checked for null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetLocalizedIssueStatusUseCaseFactory implements Factory<GetLocalizedIssueStatusUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetLocalizedIssueStatusUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetLocalizedIssueStatusUseCase get() {
    // Each get() goes back to the module method, and this factory keeps no instance between calls.
    return provideGetLocalizedIssueStatusUseCase(module);
  }

  public static UseCasesModule_ProvideGetLocalizedIssueStatusUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetLocalizedIssueStatusUseCaseFactory(module);
  }

  public static GetLocalizedIssueStatusUseCase provideGetLocalizedIssueStatusUseCase(UseCasesModule instance) {
    // The module's value passes through unchanged unless it is null, which raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalizedIssueStatusUseCase());
  }
}
