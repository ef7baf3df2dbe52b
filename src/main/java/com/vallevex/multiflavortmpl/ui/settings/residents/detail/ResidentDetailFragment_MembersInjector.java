/*
 * Dagger member injector for ResidentDetailFragment that sets three package-visible fields:
 * preferences, the API interface and the network error handler. It keeps one Provider per field.
 * injectMembers gets a value from each provider and hands it to a static inject method that just
 * assigns the field.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.detail;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentDetailFragment_MembersInjector implements MembersInjector<ResidentDetailFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ResidentDetailFragment_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<ResidentDetailFragment> create(
      Provider<AppPreferences> preferencesProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ResidentDetailFragment_MembersInjector(preferencesProvider, apiInterfaceProvider, networkErrorHandlerProvider);
  }

  /**
   * Each call asks the providers again, so whether objects are shared between fragments follows
   * the binding scopes. The fields are filled in a fixed order, and no value is checked for null.
   */
  @Override
  public void injectMembers(ResidentDetailFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without going through the providers, for
   * example when the fragment is built by hand.
   */
  public static void injectPreferences(ResidentDetailFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApiInterface(ResidentDetailFragment instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(ResidentDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
