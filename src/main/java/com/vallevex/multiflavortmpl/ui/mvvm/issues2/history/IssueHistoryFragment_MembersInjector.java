/*
 * Fills the injectable fields of an IssueHistoryFragment from three providers. injectMembers first
 * sets the default view-model factory through the base fragment's injector as a DoubleCheck Lazy,
 * so the factory is resolved on first use and then cached. It then assigns the network error
 * handler and the user-uuid use case, each fetched from its provider during injection. The static
 * inject methods assign the fields directly and can be called on their own to set a single
 * dependency.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IssueHistoryFragment_MembersInjector implements MembersInjector<IssueHistoryFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  public IssueHistoryFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
  }

  public static MembersInjector<IssueHistoryFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    return new IssueHistoryFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider, getUserUuidUseCaseProvider);
  }

  @Override
  public void injectMembers(IssueHistoryFragment instance) {
    // The factory is wrapped rather than fetched, so its provider is not touched until the
    // fragment first calls get on the Lazy.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Both remaining dependencies are fetched now, on every injectMembers call; sharing across
    // fragments depends on each provider's scope.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
  }

  public static void injectNetworkErrorHandler(IssueHistoryFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectGetUserUuidUseCase(IssueHistoryFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }
}
