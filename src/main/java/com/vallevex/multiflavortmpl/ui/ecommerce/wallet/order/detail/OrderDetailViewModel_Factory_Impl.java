/*
 * Adapts OrderDetailViewModel_Factory to the OrderDetailViewModel.Factory interface: create
 * forwards the state handle to the delegate's get. The static create wraps one adapter in a
 * Provider that returns that same adapter on every call.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewModel_Factory_Impl implements OrderDetailViewModel.Factory {
  private final OrderDetailViewModel_Factory delegateFactory;

  OrderDetailViewModel_Factory_Impl(OrderDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderDetailViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<OrderDetailViewModel.Factory> create(
      OrderDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailViewModel_Factory_Impl(delegateFactory));
  }
}
