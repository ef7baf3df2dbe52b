/*
 * Sets the viewModelFactory and networkErrorHandler fields of a MarketWindowDetailFragment,
 * pulling one value from each stored provider every time injectMembers runs. The static inject
 * methods let other code set either field on its own without building an injector.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketWindowDetailFragment_MembersInjector implements MembersInjector<MarketWindowDetailFragment> {
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketWindowDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // The constructor takes the view-model factory first, the reverse of the field declaration
    // order; create passes its arguments in the constructor's order.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MarketWindowDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MarketWindowDetailFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketWindowDetailFragment instance) {
    // Each injection calls get() on both providers, so whether two fragments share a factory or
    // error handler depends on how those providers are bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(MarketWindowDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(MarketWindowDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
