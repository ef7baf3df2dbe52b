/*
 * Injects the signed documents list fragment's dependencies from Providers passed to the
 * constructor or create. On injectMembers, the view-model factory goes to the base saved-state
 * fragment's injector, wrapped in a Lazy that creates it once. The network error handler and the
 * user-UUID use case are fetched at once and written into fragment fields. It works like the
 * detail screen's injector, minus the localized-status use case.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","cast","deprecation","rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SignedDocumentsListFragment_MembersInjector implements MembersInjector<SignedDocumentsListFragment> {
  // Kept as a Provider and only wrapped lazily, so building this injector does not create a
  // factory.
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  public SignedDocumentsListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
  }

  public static MembersInjector<SignedDocumentsListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    return new SignedDocumentsListFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider, getUserUuidUseCaseProvider);
  }

  @Override
  public void injectMembers(SignedDocumentsListFragment instance) {
    // A new Lazy is made on each injectMembers call, so each injected fragment caches its own
    // result. The field sits in the base class, hence the base injector.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
  }

  public static void injectNetworkErrorHandler(SignedDocumentsListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Writes the field directly, so the fragment's field must stay visible to this package.
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectGetUserUuidUseCase(SignedDocumentsListFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }
}
