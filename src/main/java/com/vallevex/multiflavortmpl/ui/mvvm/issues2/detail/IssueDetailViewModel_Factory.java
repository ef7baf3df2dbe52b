/*
 * Builds IssueDetailViewModel instances that need a SavedStateHandle supplied at call time along
 * with five dependencies taken from providers. get fetches a value from each provider on every
 * call and passes them with the handle to newInstance, the one place in this class that calls the
 * view-model constructor. create is a static alias for the constructor, and
 * IssueDetailViewModel_Factory_Impl wraps an instance to expose it through the view-model's
 * Factory interface.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

/**
 * Silences warnings for unchecked and raw types and for Kotlin internal declarations used from
 * Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssueDetailViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider;

  private final Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider;

  public IssueDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider,
      Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getIssueV2UseCaseProvider = getIssueV2UseCaseProvider;
    this.getUserOtherUseCaseProvider = getUserOtherUseCaseProvider;
  }

  // The handle comes from the caller rather than from a provider, so each view model can be given
  // its own saved state; provider values are fetched in constructor-parameter order.
  public IssueDetailViewModel get(SavedStateHandle handle) {
    return newInstance(handle, applicationProvider.get(), appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getIssueV2UseCaseProvider.get(), getUserOtherUseCaseProvider.get());
  }

  public static IssueDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider,
      Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider) {
    return new IssueDetailViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getIssueV2UseCaseProvider, getUserOtherUseCaseProvider);
  }

  // Static so a view model can be built with explicit dependencies, without any providers.
  public static IssueDetailViewModel newInstance(SavedStateHandle handle, Application application,
      AppCoroutineScope appCoroutineScope, GetBaseUrlUseCase getBaseUrlUseCase,
      GetIssueV2UseCase getIssueV2UseCase, GetUserOtherUseCase getUserOtherUseCase) {
    return new IssueDetailViewModel(handle, application, appCoroutineScope, getBaseUrlUseCase, getIssueV2UseCase, getUserOtherUseCase);
  }
}
