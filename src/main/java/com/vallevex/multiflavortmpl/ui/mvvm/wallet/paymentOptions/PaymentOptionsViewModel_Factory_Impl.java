/*
 * Adapts PaymentOptionsViewModel_Factory to the PaymentOptionsViewModel.Factory interface, so
 * callers that hold only a SavedStateHandle can get a view model. The static create() wraps one
 * such adapter in a Provider that returns that same instance each time.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentOptionsViewModel_Factory_Impl implements PaymentOptionsViewModel.Factory {
  private final PaymentOptionsViewModel_Factory delegateFactory;

  PaymentOptionsViewModel_Factory_Impl(PaymentOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentOptionsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<PaymentOptionsViewModel.Factory> create(
      PaymentOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
