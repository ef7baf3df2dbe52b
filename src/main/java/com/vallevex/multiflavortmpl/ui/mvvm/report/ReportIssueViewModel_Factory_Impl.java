/*
 * Exposes ReportIssueViewModel_Factory through the ReportIssueViewModel.Factory interface; create
 * takes only a SavedStateHandle and delegates to get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportIssueViewModel_Factory_Impl implements ReportIssueViewModel.Factory {
  private final ReportIssueViewModel_Factory delegateFactory;

  ReportIssueViewModel_Factory_Impl(ReportIssueViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportIssueViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * The returned provider always yields this single adapter instance.
   */
  public static Provider<ReportIssueViewModel.Factory> create(ReportIssueViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportIssueViewModel_Factory_Impl(delegateFactory));
  }
}
