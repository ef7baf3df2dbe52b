/*
 * Gives a DeclinedBookingDetailFragment its view-model factory and network error handler. The two
 * providers are stored when the injector is built and read only inside injectMembers. That method
 * fetches one value from each provider and passes it to the static setter for that field, factory
 * first. The setters assign the fields directly and can also be used alone, for example to put a
 * chosen handler into a fragment.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclinedBookingDetailFragment_MembersInjector implements MembersInjector<DeclinedBookingDetailFragment> {
  /**
   * Read lazily: the constructor stores the provider but never calls get(), so nothing is resolved
   * until a fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public DeclinedBookingDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<DeclinedBookingDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new DeclinedBookingDetailFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DeclinedBookingDetailFragment instance) {
    // Calling injectMembers again on the same fragment asks both providers again and overwrites
    // both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(DeclinedBookingDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(DeclinedBookingDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Plain field write; the fragment's field must not be private for this to compile from this
    // package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
