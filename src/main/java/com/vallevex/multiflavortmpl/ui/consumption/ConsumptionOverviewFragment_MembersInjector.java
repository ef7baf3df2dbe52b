/*
 * Fills the five injected fields of ConsumptionOverviewFragment from Dagger providers: API
 * interface, network error handler, preferences, view model factory and activity context.
 * injectMembers takes one value from each provider and writes it through a static helper that
 * assigns the field directly. Those fields therefore cannot be private. Injection must finish
 * before the fragment uses them; for example, getViewModel needs viewModelFactory, and the error
 * toast needs activityContext.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionOverviewFragment_MembersInjector implements MembersInjector<ConsumptionOverviewFragment> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Context> activityContextProvider;

  public ConsumptionOverviewFragment_MembersInjector(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Context> activityContextProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<ConsumptionOverviewFragment> create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Context> activityContextProvider) {
    return new ConsumptionOverviewFragment_MembersInjector(apiInterfaceProvider, networkErrorHandlerProvider, preferencesProvider, viewModelFactoryProvider, activityContextProvider);
  }

  @Override
  public void injectMembers(ConsumptionOverviewFragment instance) {
    // Each provider is queried once per injected fragment. The order of these writes has no effect
    // because each sets a different field.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  /**
   * The static helpers let a component set a single field without holding providers.
   */
  public static void injectApiInterface(ConsumptionOverviewFragment instance,
      ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(ConsumptionOverviewFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPreferences(ConsumptionOverviewFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(ConsumptionOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityContext(ConsumptionOverviewFragment instance,
      Context activityContext) {
    // Sets the context the fragment uses for toasts and string lookups.
    instance.activityContext = activityContext;
  }
}
