/*
 * Adapts LeaseInvoicesViewModel_Factory to the LeaseInvoicesViewModel.Factory interface, so
 * create(handle) simply forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, a provider that returns that same adapter on every get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LeaseInvoicesViewModel_Factory_Impl implements LeaseInvoicesViewModel.Factory {
  private final LeaseInvoicesViewModel_Factory delegateFactory;

  LeaseInvoicesViewModel_Factory_Impl(LeaseInvoicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeaseInvoicesViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<LeaseInvoicesViewModel.Factory> create(
      LeaseInvoicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeaseInvoicesViewModel_Factory_Impl(delegateFactory));
  }
}
