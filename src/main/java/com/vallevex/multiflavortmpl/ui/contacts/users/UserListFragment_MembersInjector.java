/*
 * Fills the injected fields of a UserListFragment from three providers. injectMembers passes the
 * view-model factory, wrapped in a Lazy, to the base-class injector, then sets the network error
 * handler and preferences straight onto the fragment's fields. The static inject methods let each
 * field be set on its own, so those fields must be reachable from this package.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  // Providers are kept as given, and nothing is fetched from them until injectMembers runs.
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public UserListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Static entry point that does exactly what the constructor does.
  public static MembersInjector<UserListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new UserListFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result. The factory is therefore built only when the fragment first asks for
    // it, then reused.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Unlike the factory, these two are fetched eagerly on each injectMembers call. Whether
    // fragments share the instances depends on the providers' scopes.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectNetworkErrorHandler(UserListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPreferences(UserListFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
