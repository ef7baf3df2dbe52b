/*
 * Produces SignedDocumentsViewModel instances from four injected dependencies and implements
 * Dagger's Factory, so the factory can itself be used wherever a Provider is expected. get pulls a
 * value from each stored provider on every call and hands the values to newInstance, which calls
 * the constructor in a fixed order. The static create is equivalent to the constructor. Unlike the
 * library list factory, it takes no per-call argument.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed;

import com.vallevex.multiflavortmpl.domain.interactor.files.GetFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignedDocumentsUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignedDocumentsViewModel_Factory implements Factory<SignedDocumentsViewModel> {
  // Providers are kept unresolved here, and nothing is built until get runs.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetSignedDocumentsUseCase> getSignedDocumentsUseCaseProvider;

  private final Provider<GetFileUseCase> getFileUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public SignedDocumentsViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSignedDocumentsUseCase> getSignedDocumentsUseCaseProvider,
      Provider<GetFileUseCase> getFileUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSignedDocumentsUseCaseProvider = getSignedDocumentsUseCaseProvider;
    this.getFileUseCaseProvider = getFileUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public SignedDocumentsViewModel get() {
    // Every call resolves all four providers again, so two calls give two distinct view models.
    // Whether the dependencies inside them are shared depends on the provider bindings.
    return newInstance(appCoroutineScopeProvider.get(), getSignedDocumentsUseCaseProvider.get(), getFileUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static SignedDocumentsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSignedDocumentsUseCase> getSignedDocumentsUseCaseProvider,
      Provider<GetFileUseCase> getFileUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new SignedDocumentsViewModel_Factory(appCoroutineScopeProvider, getSignedDocumentsUseCaseProvider, getFileUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Lets a caller build the view model directly from already resolved objects, in the same order
  // get uses.
  public static SignedDocumentsViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetSignedDocumentsUseCase getSignedDocumentsUseCase, GetFileUseCase getFileUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new SignedDocumentsViewModel(appCoroutineScope, getSignedDocumentsUseCase, getFileUseCase, getBaseUrlUseCase);
  }
}
