/*
 * Sets the purchase fragment's three injected fields from providers: the view model factory, the
 * network error handler and the app preferences. injectMembers takes one value from each provider
 * per call. The static inject methods assign the fragment's package-private fields directly, which
 * is why they live in the same package. The fragment's getViewModel, its error callbacks and its
 * booked-status check all read these fields, so injection has to happen before those run.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwishWithTimerFragment_MembersInjector implements MembersInjector<SwishWithTimerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SwishWithTimerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SwishWithTimerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SwishWithTimerFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider, preferencesProvider);
  }

  // Each call fetches a fresh value from every provider in this fixed order and overwrites any
  // previous values.
  @Override
  public void injectMembers(SwishWithTimerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Assigns the field with no null check, so a null passed in replaces the factory.
  public static void injectViewModelFactory(SwishWithTimerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(SwishWithTimerFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPreferences(SwishWithTimerFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
