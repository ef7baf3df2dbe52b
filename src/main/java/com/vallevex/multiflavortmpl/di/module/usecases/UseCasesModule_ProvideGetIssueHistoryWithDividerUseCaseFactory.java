/*
 * Supplies a GetIssueHistoryWithDividerUseCase from the no-argument
 * UseCasesModule.provideGetIssueHistoryWithDividerUseCase, rejecting a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryWithDividerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetIssueHistoryWithDividerUseCaseFactory implements Factory<GetIssueHistoryWithDividerUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetIssueHistoryWithDividerUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetIssueHistoryWithDividerUseCase get() {
    // Nothing is kept between calls, so each get() runs the module method again.
    return provideGetIssueHistoryWithDividerUseCase(module);
  }

  public static UseCasesModule_ProvideGetIssueHistoryWithDividerUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetIssueHistoryWithDividerUseCaseFactory(module);
  }

  public static GetIssueHistoryWithDividerUseCase provideGetIssueHistoryWithDividerUseCase(UseCasesModule instance) {
    // The module's value passes through unchanged unless it is null, which raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIssueHistoryWithDividerUseCase());
  }
}
