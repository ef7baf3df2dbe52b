/*
 * Sets the injected fields of a ContactsMainCategoriesFragment for Dagger: it keeps providers for
 * the view model factory and the network error handler, and injectMembers fetches one value from
 * each and writes it straight into the fragment through the two static helpers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsMainCategoriesFragment_MembersInjector implements MembersInjector<ContactsMainCategoriesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ContactsMainCategoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<ContactsMainCategoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ContactsMainCategoriesFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactsMainCategoriesFragment instance) {
    // Fetches both values at injection time; the view model factory is set before the error
    // handler.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(ContactsMainCategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment field must stay non-private and visible from
    // this package; the helpers are static so they can be called without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(ContactsMainCategoriesFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
