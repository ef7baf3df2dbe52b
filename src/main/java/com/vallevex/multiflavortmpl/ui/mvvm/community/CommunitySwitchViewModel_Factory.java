/*
 * Builds CommunitySwitchViewModel instances from a coroutine scope and four use cases held as
 * providers. get resolves all five providers on every call and passes the results to newInstance,
 * so each call returns a new view model built from whatever instances the providers return at that
 * moment. The static create builds the factory from providers, and newInstance builds the view
 * model from ready values.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetConcatArrayCommunitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunitySwitchViewModel_Factory implements Factory<CommunitySwitchViewModel> {
  /**
   * Providers rather than values, so nothing is resolved until get runs, and each call may receive
   * different instances.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetConcatArrayCommunitiesUseCase> getConcatArrayCommunitiesUseCaseProvider;

  private final Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider;

  private final Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider;

  public CommunitySwitchViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetConcatArrayCommunitiesUseCase> getConcatArrayCommunitiesUseCaseProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getConcatArrayCommunitiesUseCaseProvider = getConcatArrayCommunitiesUseCaseProvider;
    this.getSelectedCommunityUuidUseCaseProvider = getSelectedCommunityUuidUseCaseProvider;
    this.setSelectedCommunityUseCaseProvider = setSelectedCommunityUseCaseProvider;
  }

  @Override
  public CommunitySwitchViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, construction stops
    // before the view model exists and the providers after it are never queried.
    return newInstance(appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getConcatArrayCommunitiesUseCaseProvider.get(), getSelectedCommunityUuidUseCaseProvider.get(), setSelectedCommunityUseCaseProvider.get());
  }

  public static CommunitySwitchViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetConcatArrayCommunitiesUseCase> getConcatArrayCommunitiesUseCaseProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider) {
    return new CommunitySwitchViewModel_Factory(appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getConcatArrayCommunitiesUseCaseProvider, getSelectedCommunityUuidUseCaseProvider, setSelectedCommunityUseCaseProvider);
  }

  /**
   * All five arguments go straight to the constructor in the same order; each has a distinct type,
   * so a reordering would fail to compile instead of silently swapping values.
   */
  public static CommunitySwitchViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetBaseUrlUseCase getBaseUrlUseCase,
      GetConcatArrayCommunitiesUseCase getConcatArrayCommunitiesUseCase,
      GetSelectedCommunityUuidUseCase getSelectedCommunityUuidUseCase,
      SetSelectedCommunityUseCase setSelectedCommunityUseCase) {
    return new CommunitySwitchViewModel(appCoroutineScope, getBaseUrlUseCase, getConcatArrayCommunitiesUseCase, getSelectedCommunityUuidUseCase, setSelectedCommunityUseCase);
  }
}
