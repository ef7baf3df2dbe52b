/*
 * Fills BasketFragment's view model factory and network error handler fields from two providers.
 * Each `injectMembers` call asks both providers again, so what is set depends on each provider's
 * scope. The static inject methods let a caller set one field directly with a value it already
 * has.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public BasketFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new BasketFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);}

  @Override
  public void injectMembers(BasketFragment instance) {
    // The factory is injected before the error handler.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(BasketFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(BasketFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
