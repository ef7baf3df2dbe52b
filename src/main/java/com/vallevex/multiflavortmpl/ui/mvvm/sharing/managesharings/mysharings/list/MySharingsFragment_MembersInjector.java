/*
 * Sets the two injected fields of MySharingsFragment from Dagger providers. The view model factory
 * goes through the base fragment's injector, wrapped so it is only built when first used. The
 * network error handler is fetched at injection time and written straight to the fragment's field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list;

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
public final class MySharingsFragment_MembersInjector implements MembersInjector<MySharingsFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public MySharingsFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MySharingsFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MySharingsFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MySharingsFragment instance) {
    // DoubleCheck.lazy builds the factory on the first get() and returns that same instance
    // afterwards; the base class field is set before the subclass's own field.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // Writes the field directly, so networkErrorHandler must be visible to this package; the static
  // form lets other generated code reuse it.
  public static void injectNetworkErrorHandler(MySharingsFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
