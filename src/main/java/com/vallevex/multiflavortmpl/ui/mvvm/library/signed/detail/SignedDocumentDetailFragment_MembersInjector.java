/*
 * Supplies the signed document detail fragment's dependencies when injectMembers is called. It
 * keeps one Provider per dependency, set through the constructor or create. injectMembers first
 * gives the base saved-state fragment's injector a lazy wrapper around the view-model factory
 * provider. It then pulls a network error handler, a user-UUID use case and a localized-status use
 * case from their providers and writes each one into a fragment field. Each static inject method
 * sets one field and can be used on its own.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentLocalizedStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","cast","deprecation","rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SignedDocumentDetailFragment_MembersInjector implements MembersInjector<SignedDocumentDetailFragment> {
  // This provider is never called at injection time; it is only wrapped in a Lazy, so the factory
  // is created when the fragment first asks for it.
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetSignableDocumentLocalizedStatusUseCase> getSignableDocumentLocalizedStatusUseCaseProvider;

  public SignedDocumentDetailFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetSignableDocumentLocalizedStatusUseCase> getSignableDocumentLocalizedStatusUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getSignableDocumentLocalizedStatusUseCaseProvider = getSignableDocumentLocalizedStatusUseCaseProvider;
  }

  public static MembersInjector<SignedDocumentDetailFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetSignableDocumentLocalizedStatusUseCase> getSignableDocumentLocalizedStatusUseCaseProvider) {
    return new SignedDocumentDetailFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider, getUserUuidUseCaseProvider, getSignableDocumentLocalizedStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(SignedDocumentDetailFragment instance) {
    // DoubleCheck.lazy creates the value at most once for this Lazy and caches it. The field lives
    // in the base class, so the base class's injector sets it.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Unlike the factory, these three are fetched right away, with one get() each on every
    // injectMembers call, in this order.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
    injectGetSignableDocumentLocalizedStatusUseCase(instance, getSignableDocumentLocalizedStatusUseCaseProvider.get());
  }

  public static void injectNetworkErrorHandler(SignedDocumentDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // These are plain field writes, so the fragment's fields must stay visible to this package or
    // injection breaks.
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectGetUserUuidUseCase(SignedDocumentDetailFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }

  public static void injectGetSignableDocumentLocalizedStatusUseCase(
      SignedDocumentDetailFragment instance,
      GetSignableDocumentLocalizedStatusUseCase getSignableDocumentLocalizedStatusUseCase) {
    instance.getSignableDocumentLocalizedStatusUseCase = getSignableDocumentLocalizedStatusUseCase;
  }
}
