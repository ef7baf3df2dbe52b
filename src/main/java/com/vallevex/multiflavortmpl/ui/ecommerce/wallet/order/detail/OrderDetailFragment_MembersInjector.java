/*
 * Sets the injectable fields of OrderDetailFragment from two providers. injectMembers first sets
 * the view model factory through the base fragment's injector. The factory is wrapped in
 * DoubleCheck.lazy, so it is fetched on first use and then reused. It then sets
 * networkErrorHandler with a value fetched right away.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<OrderDetailFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OrderDetailFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The inherited field is set before this class's own field.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // Writes the field directly, so networkErrorHandler must not be private and must be reachable
  // from this package.
  @InjectedFieldSignature("com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail.OrderDetailFragment.networkErrorHandler")
  public static void injectNetworkErrorHandler(OrderDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
