/*
 * Fills the view model factory, network error handler and preferences fields of a
 * BookingRequestsFragment from three providers that the constructor or create only stores.
 * injectMembers calls each provider once per injection and hands the results to the static
 * setters. The setters write the package-visible fields directly, so each can also be used on its
 * own.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingRequestsFragment_MembersInjector implements MembersInjector<BookingRequestsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BookingRequestsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BookingRequestsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Static entry point equal to the constructor, with the providers in the same order.
    return new BookingRequestsFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BookingRequestsFragment instance) {
    // Each provider is asked on every injectMembers call. Whether the same instance comes back
    // each time depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(BookingRequestsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(BookingRequestsFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  /**
   * Direct field write; null is stored as given, and the value replaces any earlier one.
   */
  public static void injectPreferences(BookingRequestsFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
