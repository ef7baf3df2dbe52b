/*
 * Fills the injectable fields of an IssueDetailFragment from three providers stored at
 * construction. injectMembers first sets the default view-model factory through the base
 * fragment's injector, then assigns the localized-status use case and the network error handler,
 * each fetched from its provider at injection time. The static inject methods write the fields
 * directly, so those fields must be non-private and visible from this package, and each method can
 * also be called alone to set one dependency.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IssueDetailFragment_MembersInjector implements MembersInjector<IssueDetailFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<GetLocalizedIssueStatusUseCase> getLocalizedIssueStatusUseCaseProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public IssueDetailFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<GetLocalizedIssueStatusUseCase> getLocalizedIssueStatusUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.getLocalizedIssueStatusUseCaseProvider = getLocalizedIssueStatusUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<IssueDetailFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<GetLocalizedIssueStatusUseCase> getLocalizedIssueStatusUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new IssueDetailFragment_MembersInjector(defaultViewModelFactoryProvider, getLocalizedIssueStatusUseCaseProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IssueDetailFragment instance) {
    // Passes a DoubleCheck Lazy instead of the factory, so the provider is not called until the
    // fragment first asks for the factory, and that first result is then cached; each
    // injectMembers call makes a new Lazy.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // get runs on every injection, so whether fragments share one instance depends on the
    // provider's scope, not on this class.
    injectGetLocalizedIssueStatusUseCase(instance, getLocalizedIssueStatusUseCaseProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectGetLocalizedIssueStatusUseCase(IssueDetailFragment instance,
      GetLocalizedIssueStatusUseCase getLocalizedIssueStatusUseCase) {
    instance.getLocalizedIssueStatusUseCase = getLocalizedIssueStatusUseCase;
  }

  public static void injectNetworkErrorHandler(IssueDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Plain field assignment; nothing here checks for null.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
