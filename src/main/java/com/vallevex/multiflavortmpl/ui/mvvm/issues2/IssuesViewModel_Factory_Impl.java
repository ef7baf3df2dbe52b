/*
 * Adapts IssuesViewModel_Factory to IssuesViewModel.Factory: create(handle) forwards to the
 * delegate's get(handle), so every call yields a new view model, and the static create wraps one
 * adapter in a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssuesViewModel_Factory_Impl implements IssuesViewModel.Factory {
  private final IssuesViewModel_Factory delegateFactory;

  // Package-private, so other packages obtain it only through the static create.
  IssuesViewModel_Factory_Impl(IssuesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IssuesViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<IssuesViewModel.Factory> create(IssuesViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get().
    return InstanceFactory.create(new IssuesViewModel_Factory_Impl(delegateFactory));
  }
}
