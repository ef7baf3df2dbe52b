/*
 * Sets a CommunitySwitchFragment's view-model factory and network error handler from two
 * providers. injectMembers gets one value from each provider per call, the view-model factory
 * first, and passes it to a static setter that writes the field directly. The static setters can
 * also be called alone to set one field without a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySwitchFragment_MembersInjector implements MembersInjector<CommunitySwitchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public CommunitySwitchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<CommunitySwitchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new CommunitySwitchFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommunitySwitchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider is asked again on every injection; whether that returns a new handler or a
    // shared one depends on how the provider is bound.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(CommunitySwitchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(CommunitySwitchFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
