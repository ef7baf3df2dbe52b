/*
 * Sets the two injectable fields of an OrderListFragment, its view-model factory and its network
 * error handler. Each is taken straight from its provider when injectMembers runs. Unlike the
 * lease invoice injectors, nothing here is wrapped lazily and no base-class fields are set.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public OrderListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OrderListFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both values are fetched on every injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(OrderListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(OrderListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // This is a direct field write, so networkErrorHandler in OrderListFragment must be visible
    // within this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
