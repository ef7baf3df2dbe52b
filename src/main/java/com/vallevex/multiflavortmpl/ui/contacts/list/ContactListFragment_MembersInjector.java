/*
 * Fills a contact-list fragment's two injected members from their providers. injectMembers first
 * hands the view-model factory to the base fragment's injector as a lazy wrapper. It then resolves
 * the network error handler at once and assigns it through the static helper.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ContactListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ContactListFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // DoubleCheck.lazy waits to call the provider until the factory is first requested, then
    // returns that same instance on every later call.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The error handler, unlike the factory, is fetched from its provider immediately during
    // injection.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // Assigns the field directly, so networkErrorHandler must not be private in the fragment.
  public static void injectNetworkErrorHandler(ContactListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
