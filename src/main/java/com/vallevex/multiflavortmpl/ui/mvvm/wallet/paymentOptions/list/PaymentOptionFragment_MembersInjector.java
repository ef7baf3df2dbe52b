/*
 * Fills the injected fields of the payment-option list fragment. The default view-model factory
 * goes to the base fragment through the base class's injector helper. It is wrapped in
 * DoubleCheck.lazy, so it is resolved on first use and then cached. The network error handler is
 * resolved immediately and assigned to this fragment's own field. The base-class step runs before
 * the subclass field, following the class hierarchy.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentOptionFragment_MembersInjector implements MembersInjector<PaymentOptionFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PaymentOptionFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<PaymentOptionFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PaymentOptionFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentOptionFragment instance) {
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(PaymentOptionFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Plain field assignment, so networkErrorHandler must be non-private and visible from this
    // package; a null from the provider would be stored as is.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
