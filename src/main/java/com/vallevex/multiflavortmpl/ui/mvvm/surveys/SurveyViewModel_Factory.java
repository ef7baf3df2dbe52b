/*
 * Builds SurveyViewModel objects from five stored providers plus a SavedStateHandle that the
 * caller passes in on each call. get(savedStateHandle) resolves every provider and hands the
 * results, with the handle, to newInstance, which calls the view model constructor. The class
 * implements no factory interface of its own; SurveyViewModel_Factory_Impl wraps it to offer a
 * one-argument create method.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.surveys;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.GetSurveyUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.PostSurveyUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SurveyViewModel_Factory {
  // No provider exists for SavedStateHandle, because that value changes from call to call and
  // arrives through get instead.
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  private final Provider<PostSurveyUseCase> postSurveyUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public SurveyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<PostSurveyUseCase> postSurveyUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.postSurveyUseCaseProvider = postSurveyUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  // savedStateHandle goes second, between the Application and the coroutine scope, to match the
  // constructor. Every call asks all five providers again and builds a new view model.
  public SurveyViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, appCoroutineScopeProvider.get(), getSurveyUseCaseProvider.get(), postSurveyUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  // Same as the constructor; it only stores the five providers and calls none of them.
  public static SurveyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<PostSurveyUseCase> postSurveyUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new SurveyViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getSurveyUseCaseProvider, postSurveyUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Parameter order mirrors SurveyViewModel's constructor. Changing that constructor needs
  // matching edits here and in get.
  public static SurveyViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AppCoroutineScope appCoroutineScope,
      GetSurveyUseCase getSurveyUseCase, PostSurveyUseCase postSurveyUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new SurveyViewModel(application, savedStateHandle, appCoroutineScope, getSurveyUseCase, postSurveyUseCase, getBaseUrlUseCase);
  }
}
