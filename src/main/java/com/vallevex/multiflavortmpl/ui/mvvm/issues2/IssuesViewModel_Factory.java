/*
 * Builds IssuesViewModel objects that need a SavedStateHandle, known only when the view model is
 * made, together with twenty dependencies that come from providers. The constructor or create
 * stores one Provider per dependency without calling it. get(handle) then asks each provider for a
 * value and hands those values, with the handle, to newInstance, which calls the IssuesViewModel
 * constructor. IssuesViewModel_Factory_Impl wraps this class so callers reach it through
 * IssuesViewModel.Factory.create(handle). The providers are the only state kept, so one factory
 * can serve any number of view models.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.vallevex.multiflavortmpl.domain.interactor.author.GetUserAsAuthorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetConfirmationAsMessageEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetDescriptionAsMessageEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetFilteredIssueHistoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoryV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryWithDividerUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssuesV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueMessageUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.ReadIssueActivitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;
import javax.inject.Provider;

/**
 * These suppressions only silence compiler warnings about raw or unchecked generic types and about
 * access to Kotlin internal declarations; they change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssuesViewModel_Factory {
  // Every provider field is final and set once in the constructor, and none is called until get,
  // so a provider that would throw only fails when a view model is asked for.
  private final Provider<Application> applicationProvider;

  // The scope is passed second after the handle, right after the application; whether different
  // view models share one scope depends only on what this provider returns.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  // Its value is the third argument after the handle in get; the handle itself never comes from a
  // provider.
  private final Provider<GetIssuesV2UseCase> getIssuesV2UseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider;

  private final Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider;

  // Categories come through two providers, one for the list and one for a single category, and
  // both are always passed.
  private final Provider<GetIssueCategoriesV2UseCase> getIssueCategoriesV2UseCaseProvider;

  private final Provider<GetIssueCategoryV2UseCase> getIssueCategoryV2UseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  // Both posting use cases, for a new issue and for a message, come from here and the next field;
  // get asks for them on every call, whether or not the view model ever posts.
  private final Provider<PostIssueV2UseCase> postIssueV2UseCaseProvider;

  private final Provider<PostIssueMessageUseCase> postIssueMessageUseCaseProvider;

  // The issue history is supplied through three separate providers: this one, the filtered one and
  // the one with dividers. Each is asked on its own in get and passed as its own argument.
  private final Provider<GetIssueHistoryUseCase> getIssueHistoryUseCaseProvider;

  private final Provider<GetFilteredIssueHistoryUseCase> getFilteredIssueHistoryUseCaseProvider;

  private final Provider<GetDescriptionAsMessageEventUseCase> getDescriptionAsMessageEventUseCaseProvider;

  private final Provider<GetUserAsAuthorUseCase> getUserAsAuthorUseCaseProvider;

  private final Provider<GetIssueHistoryWithDividerUseCase> getIssueHistoryWithDividerUseCaseProvider;

  private final Provider<ReadIssueActivitiesUseCase> readIssueActivitiesUseCaseProvider;

  // Provider of the single-issue use case, beside the one for the list; both are asked for on
  // every get.
  private final Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider;

  private final Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider;

  private final Provider<GetConfirmationAsMessageEventUseCase> getConfirmationAsMessageEventUseCaseProvider;

  // Keeps the providers exactly as given, with no null check, so a null provider shows up only as
  // a NullPointerException in get. Every parameter has a different Provider type, so passing two
  // of them in the wrong order fails to compile instead of wiring one dependency into another's
  // place.
  public IssuesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetIssuesV2UseCase> getIssuesV2UseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetIssueCategoriesV2UseCase> getIssueCategoriesV2UseCaseProvider,
      Provider<GetIssueCategoryV2UseCase> getIssueCategoryV2UseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<PostIssueV2UseCase> postIssueV2UseCaseProvider,
      Provider<PostIssueMessageUseCase> postIssueMessageUseCaseProvider,
      Provider<GetIssueHistoryUseCase> getIssueHistoryUseCaseProvider,
      Provider<GetFilteredIssueHistoryUseCase> getFilteredIssueHistoryUseCaseProvider,
      Provider<GetDescriptionAsMessageEventUseCase> getDescriptionAsMessageEventUseCaseProvider,
      Provider<GetUserAsAuthorUseCase> getUserAsAuthorUseCaseProvider,
      Provider<GetIssueHistoryWithDividerUseCase> getIssueHistoryWithDividerUseCaseProvider,
      Provider<ReadIssueActivitiesUseCase> readIssueActivitiesUseCaseProvider,
      Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider,
      Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider,
      Provider<GetConfirmationAsMessageEventUseCase> getConfirmationAsMessageEventUseCaseProvider) {
    // Assignments only: nothing is built or called here, so making the factory has no effect on
    // the dependencies.
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getIssuesV2UseCaseProvider = getIssuesV2UseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSelectedCommunityUuidUseCaseProvider = getSelectedCommunityUuidUseCaseProvider;
    this.getCommunityByUuidUseCaseProvider = getCommunityByUuidUseCaseProvider;
    this.getIssueCategoriesV2UseCaseProvider = getIssueCategoriesV2UseCaseProvider;
    this.getIssueCategoryV2UseCaseProvider = getIssueCategoryV2UseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.postIssueV2UseCaseProvider = postIssueV2UseCaseProvider;
    this.postIssueMessageUseCaseProvider = postIssueMessageUseCaseProvider;
    this.getIssueHistoryUseCaseProvider = getIssueHistoryUseCaseProvider;
    this.getFilteredIssueHistoryUseCaseProvider = getFilteredIssueHistoryUseCaseProvider;
    this.getDescriptionAsMessageEventUseCaseProvider = getDescriptionAsMessageEventUseCaseProvider;
    this.getUserAsAuthorUseCaseProvider = getUserAsAuthorUseCaseProvider;
    this.getIssueHistoryWithDividerUseCaseProvider = getIssueHistoryWithDividerUseCaseProvider;
    this.readIssueActivitiesUseCaseProvider = readIssueActivitiesUseCaseProvider;
    this.getIssueV2UseCaseProvider = getIssueV2UseCaseProvider;
    this.getUserOtherUseCaseProvider = getUserOtherUseCaseProvider;
    // After this line every field is set and never changes again, so get may be called any number
    // of times on the same factory.
    this.getConfirmationAsMessageEventUseCaseProvider = getConfirmationAsMessageEventUseCaseProvider;
  }

  // Each call asks every provider again and builds a new view model. The handle is passed through
  // unchanged.
  public IssuesViewModel get(SavedStateHandle handle) {
    // Java evaluates these arguments from left to right, so the providers are called in field
    // order, application first and the confirmation provider last. If one throws, the later ones
    // are not called and no view model is made. Since newInstance uses new, two calls with the
    // same handle give two different objects, even when the providers return shared dependencies.
    return newInstance(handle, applicationProvider.get(), appCoroutineScopeProvider.get(), getIssuesV2UseCaseProvider.get(), getUserUseCaseProvider.get(), getSelectedCommunityUuidUseCaseProvider.get(), getCommunityByUuidUseCaseProvider.get(), getIssueCategoriesV2UseCaseProvider.get(), getIssueCategoryV2UseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), postIssueV2UseCaseProvider.get(), postIssueMessageUseCaseProvider.get(), getIssueHistoryUseCaseProvider.get(), getFilteredIssueHistoryUseCaseProvider.get(), getDescriptionAsMessageEventUseCaseProvider.get(), getUserAsAuthorUseCaseProvider.get(), getIssueHistoryWithDividerUseCaseProvider.get(), readIssueActivitiesUseCaseProvider.get(), getIssueV2UseCaseProvider.get(), getUserOtherUseCaseProvider.get(), getConfirmationAsMessageEventUseCaseProvider.get());
  }

  // Static twin of the constructor, with the same parameters in the same order; every call makes a
  // new, separate factory.
  public static IssuesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetIssuesV2UseCase> getIssuesV2UseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetIssueCategoriesV2UseCase> getIssueCategoriesV2UseCaseProvider,
      Provider<GetIssueCategoryV2UseCase> getIssueCategoryV2UseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<PostIssueV2UseCase> postIssueV2UseCaseProvider,
      Provider<PostIssueMessageUseCase> postIssueMessageUseCaseProvider,
      Provider<GetIssueHistoryUseCase> getIssueHistoryUseCaseProvider,
      Provider<GetFilteredIssueHistoryUseCase> getFilteredIssueHistoryUseCaseProvider,
      Provider<GetDescriptionAsMessageEventUseCase> getDescriptionAsMessageEventUseCaseProvider,
      Provider<GetUserAsAuthorUseCase> getUserAsAuthorUseCaseProvider,
      Provider<GetIssueHistoryWithDividerUseCase> getIssueHistoryWithDividerUseCaseProvider,
      Provider<ReadIssueActivitiesUseCase> readIssueActivitiesUseCaseProvider,
      Provider<GetIssueV2UseCase> getIssueV2UseCaseProvider,
      Provider<GetUserOtherUseCase> getUserOtherUseCaseProvider,
      Provider<GetConfirmationAsMessageEventUseCase> getConfirmationAsMessageEventUseCaseProvider) {
    // The providers are forwarded untouched, so the rules of the constructor apply here as well.
    return new IssuesViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getIssuesV2UseCaseProvider, getUserUseCaseProvider, getSelectedCommunityUuidUseCaseProvider, getCommunityByUuidUseCaseProvider, getIssueCategoriesV2UseCaseProvider, getIssueCategoryV2UseCaseProvider, getBaseUrlUseCaseProvider, postIssueV2UseCaseProvider, postIssueMessageUseCaseProvider, getIssueHistoryUseCaseProvider, getFilteredIssueHistoryUseCaseProvider, getDescriptionAsMessageEventUseCaseProvider, getUserAsAuthorUseCaseProvider, getIssueHistoryWithDividerUseCaseProvider, readIssueActivitiesUseCaseProvider, getIssueV2UseCaseProvider, getUserOtherUseCaseProvider, getConfirmationAsMessageEventUseCaseProvider);
  }

  // Argument order must match the IssuesViewModel constructor.
  public static IssuesViewModel newInstance(SavedStateHandle handle,
      Application application,
      AppCoroutineScope appCoroutineScope,
      GetIssuesV2UseCase getIssuesV2UseCase,
      GetUserUseCase getUserUseCase,
      GetSelectedCommunityUuidUseCase getSelectedCommunityUuidUseCase,
      GetCommunityByUuidUseCase getCommunityByUuidUseCase,
      GetIssueCategoriesV2UseCase getIssueCategoriesV2UseCase,
      GetIssueCategoryV2UseCase getIssueCategoryV2UseCase,
      GetBaseUrlUseCase getBaseUrlUseCase,
      PostIssueV2UseCase postIssueV2UseCase,
      PostIssueMessageUseCase postIssueMessageUseCase,
      GetIssueHistoryUseCase getIssueHistoryUseCase,
      GetFilteredIssueHistoryUseCase getFilteredIssueHistoryUseCase,
      GetDescriptionAsMessageEventUseCase getDescriptionAsMessageEventUseCase,
      GetUserAsAuthorUseCase getUserAsAuthorUseCase,
      GetIssueHistoryWithDividerUseCase getIssueHistoryWithDividerUseCase,
      ReadIssueActivitiesUseCase readIssueActivitiesUseCase,
      GetIssueV2UseCase getIssueV2UseCase,
      GetUserOtherUseCase getUserOtherUseCase,
      GetConfirmationAsMessageEventUseCase getConfirmationAsMessageEventUseCase) {
    // Takes ready values rather than providers, so it can also be called directly with hand-made
    // dependencies; it adds no checks and always creates a new view model.
    return new IssuesViewModel(handle, application, appCoroutineScope, getIssuesV2UseCase, getUserUseCase, getSelectedCommunityUuidUseCase, getCommunityByUuidUseCase, getIssueCategoriesV2UseCase, getIssueCategoryV2UseCase, getBaseUrlUseCase, postIssueV2UseCase, postIssueMessageUseCase, getIssueHistoryUseCase, getFilteredIssueHistoryUseCase, getDescriptionAsMessageEventUseCase, getUserAsAuthorUseCase, getIssueHistoryWithDividerUseCase, readIssueActivitiesUseCase, getIssueV2UseCase, getUserOtherUseCase, getConfirmationAsMessageEventUseCase);
  }
}
