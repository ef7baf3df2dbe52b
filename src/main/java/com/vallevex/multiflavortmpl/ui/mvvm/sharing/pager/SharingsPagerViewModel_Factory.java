/*
 * Creates SharingsPagerViewModel instances from seven providers: a coroutine scope and six use
 * cases. The use cases cover the selected community id, community lookup by id, client
 * configuration, flowscape data, the stored token and the base URL. create() and the constructor
 * only wrap the providers. get() resolves every provider at the moment it is called and forwards
 * the values to newInstance, which passes them to the view model constructor in the order they
 * were given.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.flowscape.GetFlowscapeDataUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no view model: each get() ends in a new constructor call, so repeated calls never return
 * the same instance.
 */
public final class SharingsPagerViewModel_Factory implements Factory<SharingsPagerViewModel> {
  /**
   * Stored as a provider rather than a resolved value, so that the scope is obtained only when
   * get() runs.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider;

  private final Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetFlowscapeDataUseCase> getFlowscapeDataUseCaseProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  /**
   * Only assigns the seven fields and calls no provider, so building the factory resolves none of
   * the dependencies.
   */
  public SharingsPagerViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetFlowscapeDataUseCase> getFlowscapeDataUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSelectedCommunityUuidUseCaseProvider = getSelectedCommunityUuidUseCaseProvider;
    this.getCommunityByUuidUseCaseProvider = getCommunityByUuidUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getFlowscapeDataUseCaseProvider = getFlowscapeDataUseCaseProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public SharingsPagerViewModel get() {
    // The arguments are evaluated left to right in parameter order. If any provider throws, the
    // providers after it are not asked and no view model is created.
    return newInstance(appCoroutineScopeProvider.get(), getSelectedCommunityUuidUseCaseProvider.get(), getCommunityByUuidUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getFlowscapeDataUseCaseProvider.get(), getPrefsTokenUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns the concrete
   * factory type, so callers can reach get() without a cast.
   */
  public static SharingsPagerViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetFlowscapeDataUseCase> getFlowscapeDataUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new SharingsPagerViewModel_Factory(appCoroutineScopeProvider, getSelectedCommunityUuidUseCaseProvider, getCommunityByUuidUseCaseProvider, getClientConfigurationUseCaseProvider, getFlowscapeDataUseCaseProvider, getPrefsTokenUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, bypassing every provider. No null
   * checks are made here, so any null argument reaches the SharingsPagerViewModel constructor as
   * given.
   */
  public static SharingsPagerViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetSelectedCommunityUuidUseCase getSelectedCommunityUuidUseCase,
      GetCommunityByUuidUseCase getCommunityByUuidUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetFlowscapeDataUseCase getFlowscapeDataUseCase, GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new SharingsPagerViewModel(appCoroutineScope, getSelectedCommunityUuidUseCase, getCommunityByUuidUseCase, getClientConfigurationUseCase, getFlowscapeDataUseCase, getPrefsTokenUseCase, getBaseUrlUseCase);
  }
}
