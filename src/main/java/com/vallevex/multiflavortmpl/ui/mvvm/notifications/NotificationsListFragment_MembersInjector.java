/*
 * Injects a NotificationsListFragment's fields once the fragment exists. The view-model factory is
 * handed to the base fragment's injector as a lazy, memoized wrapper. The network error handler is
 * taken from its provider at injection time and assigned directly. Construction and create only
 * keep the two providers; neither dependency is resolved before injectMembers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NotificationsListFragment_MembersInjector implements MembersInjector<NotificationsListFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public NotificationsListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider
      ) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<NotificationsListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider
        ) {
    return new NotificationsListFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider
    );
  }

  @Override
  public void injectMembers(NotificationsListFragment instance) {
    // Wrapping the provider in DoubleCheck.lazy delays creating the factory until first use and
    // reuses that one instance afterwards. The field belongs to the base fragment, so the base
    // injector sets it.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Resolved eagerly here, after the lazy factory field is already set.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(NotificationsListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Assigns the field directly, so networkErrorHandler must be accessible from this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
