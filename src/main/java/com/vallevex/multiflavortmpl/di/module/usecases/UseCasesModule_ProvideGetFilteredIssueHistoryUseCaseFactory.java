/*
 * Supplies GetFilteredIssueHistoryUseCase from the no-argument
 * UseCasesModule.provideGetFilteredIssueHistoryUseCase. The factory holds only the module, and
 * get() and the static helper share one null-checked path.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetFilteredIssueHistoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetFilteredIssueHistoryUseCaseFactory implements Factory<GetFilteredIssueHistoryUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFilteredIssueHistoryUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFilteredIssueHistoryUseCase get() {
    // Each call runs the module method again; whether the same object comes back depends on the
    // module.
    return provideGetFilteredIssueHistoryUseCase(module);
  }

  public static UseCasesModule_ProvideGetFilteredIssueHistoryUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFilteredIssueHistoryUseCaseFactory(module);
  }

  public static GetFilteredIssueHistoryUseCase provideGetFilteredIssueHistoryUseCase(UseCasesModule instance) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFilteredIssueHistoryUseCase());
  }
}
