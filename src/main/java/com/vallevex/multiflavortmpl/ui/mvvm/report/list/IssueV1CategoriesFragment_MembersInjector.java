/*
 * Fills the injected fields of an IssueV1CategoriesFragment: the view model factory through the
 * base fragment's injector, and the network error handler directly. create or the constructor
 * store the two providers, and injectMembers reads them when a fragment instance is handed over.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssueV1CategoriesFragment_MembersInjector implements MembersInjector<IssueV1CategoriesFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public IssueV1CategoriesFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<IssueV1CategoriesFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new IssueV1CategoriesFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IssueV1CategoriesFragment instance) {
    // DoubleCheck.lazy delays getting the factory until the fragment first asks for it, then keeps
    // returning that same instance from this Lazy.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The error handler, unlike the factory, is fetched at injection time.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  // Static, so other code can set the field without a provider; it writes the fragment's
  // non-private networkErrorHandler field directly.
  public static void injectNetworkErrorHandler(IssueV1CategoriesFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
