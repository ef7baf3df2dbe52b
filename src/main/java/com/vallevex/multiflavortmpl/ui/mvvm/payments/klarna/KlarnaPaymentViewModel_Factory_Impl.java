/*
 * Adapts KlarnaPaymentViewModel_Factory to the KlarnaPaymentViewModel.Factory interface, so a
 * caller needs only a SavedStateHandle to get a view model; create forwards the handle to the
 * delegate's get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KlarnaPaymentViewModel_Factory_Impl implements KlarnaPaymentViewModel.Factory {
  private final KlarnaPaymentViewModel_Factory delegateFactory;

  KlarnaPaymentViewModel_Factory_Impl(KlarnaPaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KlarnaPaymentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * InstanceFactory wraps one adapter object, so the returned provider hands back that same
   * adapter on every call.
   */
  public static Provider<KlarnaPaymentViewModel.Factory> create(KlarnaPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KlarnaPaymentViewModel_Factory_Impl(delegateFactory));
  }
}
