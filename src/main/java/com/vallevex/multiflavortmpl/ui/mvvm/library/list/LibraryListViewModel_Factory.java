/*
 * Builds LibraryListViewModel instances from one caller-supplied SavedStateHandle plus twelve
 * dependencies held as Providers. The constructor, or the static create, only stores the
 * providers. Each call to get resolves every provider again and passes the results, with the
 * handle in second position, to newInstance, which calls the view model constructor in one fixed
 * argument order. LibraryListViewModel_Factory_Impl forwards its create(SavedStateHandle) to get.
 * The only state is the final provider fields, so one factory can serve any number of get calls.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.EnableSignedDocumentsOnRequestErrorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignatoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryListViewModel_Factory {
  // Each provider field is final and set once in the constructor, and get calls every one of them
  // on each invocation. Whether two view models end up sharing a dependency therefore depends on
  // how that provider was bound, not on this class.
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider;

  private final Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider;

  private final Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider;

  private final Provider<GetSignableDocumentsUseCase> getSignableDocumentsUseCaseProvider;

  private final Provider<GetSignableDocumentUseCase> getSignableDocumentUseCaseProvider;

  private final Provider<GetSignatoryUseCase> getSignatoryUseCaseProvider;

  private final Provider<EnableSignedDocumentsOnRequestErrorUseCase> enableSignedDocumentsOnRequestErrorUseCaseProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  // Stores the providers as given without calling them, so no dependency object is created until
  // get runs. The parameter order matches create, and each argument is assigned to the field of
  // the same type.
  public LibraryListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider,
      Provider<GetSignableDocumentsUseCase> getSignableDocumentsUseCaseProvider,
      Provider<GetSignableDocumentUseCase> getSignableDocumentUseCaseProvider,
      Provider<GetSignatoryUseCase> getSignatoryUseCaseProvider,
      Provider<EnableSignedDocumentsOnRequestErrorUseCase> enableSignedDocumentsOnRequestErrorUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getFileCategoriesUseCaseProvider = getFileCategoriesUseCaseProvider;
    this.getLibraryCategoriesUseCaseProvider = getLibraryCategoriesUseCaseProvider;
    this.getGeneralizedCategoriesUseCaseProvider = getGeneralizedCategoriesUseCaseProvider;
    this.getSignableDocumentsUseCaseProvider = getSignableDocumentsUseCaseProvider;
    this.getSignableDocumentUseCaseProvider = getSignableDocumentUseCaseProvider;
    this.getSignatoryUseCaseProvider = getSignatoryUseCaseProvider;
    this.enableSignedDocumentsOnRequestErrorUseCaseProvider = enableSignedDocumentsOnRequestErrorUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  // Resolves all twelve providers on every call, in the order the constructor arguments need, and
  // inserts the caller's handle as the second argument. The handle is the only input not taken
  // from a provider, so each view model receives exactly the handle its caller passed. For
  // example, two calls with handles A and B yield two separate view models, one holding A and one
  // holding B.
  public LibraryListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, appCoroutineScopeProvider.get(), getUserUseCaseProvider.get(), getFileCategoriesUseCaseProvider.get(), getLibraryCategoriesUseCaseProvider.get(), getGeneralizedCategoriesUseCaseProvider.get(), getSignableDocumentsUseCaseProvider.get(), getSignableDocumentUseCaseProvider.get(), getSignatoryUseCaseProvider.get(), enableSignedDocumentsOnRequestErrorUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  // Static counterpart of the constructor: it takes the same twelve providers in the same order
  // and returns a new factory that wraps them.
  public static LibraryListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider,
      Provider<GetSignableDocumentsUseCase> getSignableDocumentsUseCaseProvider,
      Provider<GetSignableDocumentUseCase> getSignableDocumentUseCaseProvider,
      Provider<GetSignatoryUseCase> getSignatoryUseCaseProvider,
      Provider<EnableSignedDocumentsOnRequestErrorUseCase> enableSignedDocumentsOnRequestErrorUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new LibraryListViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getUserUseCaseProvider, getFileCategoriesUseCaseProvider, getLibraryCategoriesUseCaseProvider, getGeneralizedCategoriesUseCaseProvider, getSignableDocumentsUseCaseProvider, getSignableDocumentUseCaseProvider, getSignatoryUseCaseProvider, enableSignedDocumentsOnRequestErrorUseCaseProvider, getUserUuidUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Builds the view model from values that are already resolved, with no Provider involved. The
  // argument order must match the LibraryListViewModel constructor exactly, because get relies on
  // this method to place each dependency in its position.
  public static LibraryListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AppCoroutineScope appCoroutineScope,
      GetUserUseCase getUserUseCase, GetFileCategoriesUseCase getFileCategoriesUseCase,
      GetLibraryCategoriesUseCase getLibraryCategoriesUseCase,
      GetGeneralizedCategoriesUseCase getGeneralizedCategoriesUseCase,
      GetSignableDocumentsUseCase getSignableDocumentsUseCase,
      GetSignableDocumentUseCase getSignableDocumentUseCase,
      GetSignatoryUseCase getSignatoryUseCase,
      EnableSignedDocumentsOnRequestErrorUseCase enableSignedDocumentsOnRequestErrorUseCase,
      GetUserUuidUseCase getUserUuidUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    return new LibraryListViewModel(application, savedStateHandle, appCoroutineScope, getUserUseCase, getFileCategoriesUseCase, getLibraryCategoriesUseCase, getGeneralizedCategoriesUseCase, getSignableDocumentsUseCase, getSignableDocumentUseCase, getSignatoryUseCase, enableSignedDocumentsOnRequestErrorUseCase, getUserUuidUseCase, getBaseUrlUseCase);
  }
}
