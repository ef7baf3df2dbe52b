/*
 * Adapts IssueDetailViewModel_Factory to the IssueDetailViewModel.Factory interface by forwarding
 * each create call's SavedStateHandle to the delegate's get. The static create wraps a single
 * adapter in an InstanceFactory, so every get on that provider returns the same adapter.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssueDetailViewModel_Factory_Impl implements IssueDetailViewModel.Factory {
  private final IssueDetailViewModel_Factory delegateFactory;

  IssueDetailViewModel_Factory_Impl(IssueDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IssueDetailViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<IssueDetailViewModel.Factory> create(
      IssueDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IssueDetailViewModel_Factory_Impl(delegateFactory));
  }
}
