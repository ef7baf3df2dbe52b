/*
 * Builds ReportIssueViewModel instances from a SavedStateHandle given by the caller plus four
 * injected dependencies: the Application, a coroutine scope, an issue-category use case and a
 * base-URL use case. create or the constructor store the providers. get reads all four on each
 * call, and newInstance passes the values straight to the view model constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportIssueViewModel_Factory {
  // The Application provider comes first because the Application is the first constructor argument
  // after the state handle; the remaining providers follow the constructor order.
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetIssueCategoriesUseCase> getIssueCategoriesUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public ReportIssueViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetIssueCategoriesUseCase> getIssueCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getIssueCategoriesUseCaseProvider = getIssueCategoriesUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  // Each call reads the four providers afresh, so two view models built here share dependency
  // objects only if the providers return shared instances.
  public ReportIssueViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, applicationProvider.get(), appCoroutineScopeProvider.get(), getIssueCategoriesUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static ReportIssueViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetIssueCategoriesUseCase> getIssueCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new ReportIssueViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getIssueCategoriesUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // The parameters mirror ReportIssueViewModel's constructor; because the types differ, changing
  // the order on one side without the other stops the code from compiling.
  public static ReportIssueViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, AppCoroutineScope appCoroutineScope,
      GetIssueCategoriesUseCase getIssueCategoriesUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    return new ReportIssueViewModel(savedStateHandle, application, appCoroutineScope, getIssueCategoriesUseCase, getBaseUrlUseCase);
  }
}
