/*
 * Adapts ExpensesViewModel_Factory to ExpensesViewModel.Factory. create(handle) forwards to the
 * delegate's get, and the static create wraps one adapter in a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpensesViewModel_Factory_Impl implements ExpensesViewModel.Factory {
  private final ExpensesViewModel_Factory delegateFactory;

  // Package-private, so other code gets an instance through the static create.
  ExpensesViewModel_Factory_Impl(ExpensesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpensesViewModel create(SavedStateHandle handle) {
    // Each call builds a fresh view model with fresh provider values.
    return delegateFactory.get(handle);
  }

  public static Provider<ExpensesViewModel.Factory> create(ExpensesViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get().
    return InstanceFactory.create(new ExpensesViewModel_Factory_Impl(delegateFactory));
  }
}
