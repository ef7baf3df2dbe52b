/*
 * Injects a MarketWindowProductsFragment by reading one ViewModelProvider.Factory and one
 * NetworkErrorHandler from its providers and assigning them straight to the fragment's fields.
 * injectMembers and the static setters share the same assignment code, so injectMembers is just
 * the two setters called in order.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketWindowProductsFragment_MembersInjector implements MembersInjector<MarketWindowProductsFragment> {
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketWindowProductsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Arguments arrive as (view-model factory, error handler), so callers of the constructor or of
    // create must keep that order even though the fields are declared the other way round.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MarketWindowProductsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MarketWindowProductsFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MarketWindowProductsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both providers are resolved fresh on every call, so injecting the same fragment twice
    // replaces both fields.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(MarketWindowProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(MarketWindowProductsFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
