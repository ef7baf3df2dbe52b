/*
 * Fills the injected members of IssueCategorySelectionFragment from two providers. injectMembers
 * gives the base fragment a lazy view-model factory that is resolved once on first use and then
 * reused. It then sets the network error handler field with a value taken from its provider. The
 * static injectNetworkErrorHandler can also be called by itself to set only that field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IssueCategorySelectionFragment_MembersInjector
    implements MembersInjector<IssueCategorySelectionFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public IssueCategorySelectionFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<IssueCategorySelectionFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new IssueCategorySelectionFragment_MembersInjector(defaultViewModelFactoryProvider,
        networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IssueCategorySelectionFragment instance) {
    // The lazy wrapper defers resolving the factory until the fragment first asks for it, and
    // later requests return the same instance.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance,
        DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The handler is taken from its provider right away, once for each injection.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(IssueCategorySelectionFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
