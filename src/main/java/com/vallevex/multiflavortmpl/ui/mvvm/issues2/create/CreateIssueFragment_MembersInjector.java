/*
 * Fills the injected members of CreateIssueFragment from two providers. injectMembers first gives
 * the base fragment a lazy wrapper around the view-model factory provider, so the factory is
 * resolved on first use and then reused. It then sets the network error handler field with a value
 * taken straight from its provider. create is a static shortcut for the constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreateIssueFragment_MembersInjector
    implements MembersInjector<CreateIssueFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public CreateIssueFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<CreateIssueFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new CreateIssueFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateIssueFragment instance) {
    // DoubleCheck.lazy wraps the provider so that the first get resolves it and later calls return
    // that same instance.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance,
        DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The handler is fetched eagerly, once for each injectMembers call, unlike the lazily resolved
    // factory above.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(CreateIssueFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Writes the field directly, so the field must be visible from this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
