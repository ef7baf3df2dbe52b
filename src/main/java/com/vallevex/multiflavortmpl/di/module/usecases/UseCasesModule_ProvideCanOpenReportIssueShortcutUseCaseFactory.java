/*
 * Supplies CanOpenReportIssueShortcutUseCase to Dagger through
 * UseCasesModule.provideCanOpenReportIssueShortcutUseCase, which has no parameters.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.shortcuts.CanOpenReportIssueShortcutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCanOpenReportIssueShortcutUseCaseFactory implements Factory<CanOpenReportIssueShortcutUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCanOpenReportIssueShortcutUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public CanOpenReportIssueShortcutUseCase get() {
    // No caching: every call to get() produces the use case by asking the module again.
    return provideCanOpenReportIssueShortcutUseCase(module);
  }

  public static UseCasesModule_ProvideCanOpenReportIssueShortcutUseCaseFactory create(
      UseCasesModule module) {
    return new UseCasesModule_ProvideCanOpenReportIssueShortcutUseCaseFactory(module);
  }

  public static CanOpenReportIssueShortcutUseCase provideCanOpenReportIssueShortcutUseCase(
      UseCasesModule instance) {
    // A null result from the module is not passed on; checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideCanOpenReportIssueShortcutUseCase());
  }
}
