/*
 * Adapts InvoiceDetailViewModel_Factory to InvoiceDetailViewModel.Factory. create(handle) forwards
 * to the delegate's get, and the static create wraps one adapter in a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceDetailViewModel_Factory_Impl implements InvoiceDetailViewModel.Factory {
  private final InvoiceDetailViewModel_Factory delegateFactory;

  InvoiceDetailViewModel_Factory_Impl(InvoiceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvoiceDetailViewModel create(SavedStateHandle handle) {
    // Every call yields a new view model, because the delegate builds one per get.
    return delegateFactory.get(handle);
  }

  public static Provider<InvoiceDetailViewModel.Factory> create(InvoiceDetailViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get().
    return InstanceFactory.create(new InvoiceDetailViewModel_Factory_Impl(delegateFactory));
  }
}
