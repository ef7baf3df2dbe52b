/*
 * Fills the two injectable fields of a MyBookingsFragment. The injector keeps one provider per
 * field, and injectMembers asks each provider for a value and hands it to the matching static
 * setter, which assigns the field directly. Each static setter can also be called on its own to
 * set one field and leave the other unchanged.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  /**
   * Supplies the factory that ends up in the fragment; it is asked once per injectMembers call,
   * not when the injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public MyBookingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MyBookingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MyBookingsFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    // The factory is assigned before the error handler. Each get() runs again on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(MyBookingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(MyBookingsFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
