/*
 * Holds everything needed to build a ShareFileViewModel except its SavedStateHandle, which the
 * caller supplies per call. Eleven providers are stored at construction. get(savedStateHandle)
 * resolves each of them once and passes them, with the handle in second position, to newInstance,
 * which calls the view-model constructor. Unlike the feed factory, this class implements no
 * Provider-style interface, because building a view model needs an argument a provider cannot
 * supply; ShareFileViewModel_Factory_Impl adapts it to ShareFileViewModel.Factory. create is a
 * static shortcut to the constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetAvailableForUploadLibraryCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.PostFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.PostLibraryFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

public final class ShareFileViewModel_Factory {
  /**
   * Fields hold providers rather than values, so each get call can draw fresh dependencies;
   * whether those are new objects or shared ones depends on how each provider is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider;

  private final Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider;

  private final Provider<GetAvailableForUploadLibraryCategoriesUseCase> getAvailableForUploadLibraryCategoriesUseCaseProvider;

  private final Provider<PostFileUseCase> postFileUseCaseProvider;

  private final Provider<PostLibraryFileUseCase> postLibraryFileUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  /**
   * Parameter order here is the contract for create and for any caller: eleven providers, with the
   * application first and the prefs-token use case last. The parameters differ in their type
   * argument, so swapping two different use-case providers fails to compile.
   */
  public ShareFileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetAvailableForUploadLibraryCategoriesUseCase> getAvailableForUploadLibraryCategoriesUseCaseProvider,
      Provider<PostFileUseCase> postFileUseCaseProvider,
      Provider<PostLibraryFileUseCase> postLibraryFileUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getFileCategoriesUseCaseProvider = getFileCategoriesUseCaseProvider;
    this.getLibraryCategoriesUseCaseProvider = getLibraryCategoriesUseCaseProvider;
    this.getAvailableForUploadLibraryCategoriesUseCaseProvider = getAvailableForUploadLibraryCategoriesUseCaseProvider;
    this.postFileUseCaseProvider = postFileUseCaseProvider;
    this.postLibraryFileUseCaseProvider = postLibraryFileUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
  }

  /**
   * The handle is not stored; it goes straight into the one view model built by this call. For
   * example, two calls with handles h1 and h2 yield two separate view models, each holding its own
   * handle, while the eleven providers are each queried twice.
   */
  public ShareFileViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so providers are queried in declaration order. If one
    // throws, the remaining providers are skipped and no view model is created.
    return newInstance(applicationProvider.get(), savedStateHandle, appCoroutineScopeProvider.get(), getUserUseCaseProvider.get(), getFileCategoriesUseCaseProvider.get(), getLibraryCategoriesUseCaseProvider.get(), getAvailableForUploadLibraryCategoriesUseCaseProvider.get(), postFileUseCaseProvider.get(), postLibraryFileUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getPrefsTokenUseCaseProvider.get());
  }

  public static ShareFileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetAvailableForUploadLibraryCategoriesUseCase> getAvailableForUploadLibraryCategoriesUseCaseProvider,
      Provider<PostFileUseCase> postFileUseCaseProvider,
      Provider<PostLibraryFileUseCase> postLibraryFileUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider) {
    // Thin static wrapper over the constructor with the identical parameter order.
    return new ShareFileViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getUserUseCaseProvider, getFileCategoriesUseCaseProvider, getLibraryCategoriesUseCaseProvider, getAvailableForUploadLibraryCategoriesUseCaseProvider, postFileUseCaseProvider, postLibraryFileUseCaseProvider, getBaseUrlUseCaseProvider, getClientConfigurationUseCaseProvider, getPrefsTokenUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made dependencies. savedStateHandle must come second,
   * between the application and the coroutine scope, matching the view-model constructor.
   */
  public static ShareFileViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, GetUserUseCase getUserUseCase,
      GetFileCategoriesUseCase getFileCategoriesUseCase,
      GetLibraryCategoriesUseCase getLibraryCategoriesUseCase,
      GetAvailableForUploadLibraryCategoriesUseCase getAvailableForUploadLibraryCategoriesUseCase,
      PostFileUseCase postFileUseCase, PostLibraryFileUseCase postLibraryFileUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase, GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetPrefsTokenUseCase getPrefsTokenUseCase) {
    // Always constructs a new ShareFileViewModel; nothing is cached.
    return new ShareFileViewModel(application, savedStateHandle, appCoroutineScope, getUserUseCase, getFileCategoriesUseCase, getLibraryCategoriesUseCase, getAvailableForUploadLibraryCategoriesUseCase, postFileUseCase, postLibraryFileUseCase, getBaseUrlUseCase, getClientConfigurationUseCase, getPrefsTokenUseCase);
  }
}
