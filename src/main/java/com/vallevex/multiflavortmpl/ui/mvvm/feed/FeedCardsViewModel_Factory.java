/*
 * Builds FeedCardsViewModel objects by resolving seven dependencies from providers held since
 * construction. get() asks each provider for a value on every call and hands the results to
 * newInstance, which calls the view-model constructor, so each get() returns a new view model.
 * create is a static shortcut to the constructor. newInstance can be used on its own when the
 * caller already holds the seven dependencies and wants no provider lookups.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.feed;

import android.app.Application;

import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory contract, which extends Provider, so it can be used anywhere a
 * Provider of FeedCardsViewModel is expected.
 */
public final class FeedCardsViewModel_Factory implements Factory<FeedCardsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public FeedCardsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.patchUserMeParamsUseCaseProvider = patchUserMeParamsUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public FeedCardsViewModel get() {
    // Providers are queried in the order they are listed, which matches the parameter order of
    // newInstance and of the view-model constructor. If a provider throws, none of the later
    // providers are called and no view model is made.
    return newInstance(applicationProvider.get(), appCoroutineScopeProvider.get(), apiInterfaceProvider.get(), getUserUseCaseProvider.get(), patchUserMeParamsUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static FeedCardsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    // Passes its arguments through unchanged, so the seven providers must follow the constructor's
    // parameter order.
    return new FeedCardsViewModel_Factory(applicationProvider, appCoroutineScopeProvider, apiInterfaceProvider, getUserUseCaseProvider, patchUserMeParamsUseCaseProvider, getUserUuidUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  public static FeedCardsViewModel newInstance(Application application,
      AppCoroutineScope appCoroutineScope, ApiInterface apiInterface,
      GetUserUseCase getUserUseCase, PatchUserMeParamsUseCase patchUserMeParamsUseCase,
      GetUserUuidUseCase getUserUuidUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    // Every call constructs a fresh FeedCardsViewModel; nothing is cached here.
    return new FeedCardsViewModel(application, appCoroutineScope, apiInterface, getUserUseCase, patchUserMeParamsUseCase, getUserUuidUseCase, getBaseUrlUseCase);
  }
}
