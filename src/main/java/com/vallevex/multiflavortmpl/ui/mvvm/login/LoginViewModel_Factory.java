/*
 * Builds LoginViewModel instances from twenty-five dependencies. The application, a coroutine
 * scope, and twenty-three use-case objects are each held behind a Provider. create or the
 * constructor stores the providers without resolving anything. Each later get() call asks every
 * provider for a value, in a fixed order, and passes the results to newInstance, which calls the
 * LoginViewModel constructor. Callers that already hold concrete dependencies can call newInstance
 * directly and skip the providers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login;

import android.app.Application;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.GetAppAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.PostAcceptedAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetFilteredMenuItemsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.DeleteSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesFromApiUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityFromNotificationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.LoginUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.PostOnboardingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.SaveSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.EnablePoweredByUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.GetServerTextIndicatorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.version.GetMinimumAppVersionUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class. The class implements
 * Factory<LoginViewModel>, so any holder of a Factory or Provider of LoginViewModel can obtain
 * view models through get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Every field is a Provider, not the dependency itself. Resolution is deferred until get(), and
  // whether each get() sees a shared or a fresh dependency is decided by that provider, not by
  // this class.
  private final Provider<Application> applicationProvider;

  // Passed to LoginViewModel in second position, right after the Application; the field order here
  // mirrors the constructor's parameter order.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  // The remaining fields follow the same pattern, one per use case, in the exact order
  // LoginViewModel's constructor expects them.
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider;

  private final Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider;

  private final Provider<GetMinimumAppVersionUseCase> getMinimumAppVersionUseCaseProvider;

  private final Provider<GetCommunitiesFromApiUseCase> getCommunitiesFromApiUseCaseProvider;

  private final Provider<GetCommunityFromNotificationUseCase> getCommunityFromNotificationUseCaseProvider;

  private final Provider<DeleteSelectedCommunityUseCase> deleteSelectedCommunityUseCaseProvider;

  private final Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetFilteredMenuItemsUseCase> getFilteredMenuItemsUseCaseProvider;

  private final Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<GetAppAgreementUseCase> getAppAgreementUseCaseProvider;

  private final Provider<PostAcceptedAgreementUseCase> postAcceptedAgreementUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

  private final Provider<SaveSeenTutorialUseCase> saveSeenTutorialUseCaseProvider;

  private final Provider<EnablePoweredByUseCase> enablePoweredByUseCaseProvider;

  private final Provider<GetServerTextIndicatorUseCase> getServerTextIndicatorUseCaseProvider;

  private final Provider<PostOnboardingUseCase> postOnboardingUseCaseProvider;

  private final Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCaseProvider;

  private final Provider<SetDebugWlIdentifierUseCase> setDebugWlIdentifierUseCaseProvider;

  // Stores the twenty-five providers and resolves none of them, so constructing this factory never
  // triggers dependency creation or binding errors. Since every parameter has a distinct type,
  // passing arguments in the wrong order fails to compile rather than silently crossing wires.
  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider,
      Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider,
      Provider<GetMinimumAppVersionUseCase> getMinimumAppVersionUseCaseProvider,
      Provider<GetCommunitiesFromApiUseCase> getCommunitiesFromApiUseCaseProvider,
      Provider<GetCommunityFromNotificationUseCase> getCommunityFromNotificationUseCaseProvider,
      Provider<DeleteSelectedCommunityUseCase> deleteSelectedCommunityUseCaseProvider,
      Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetFilteredMenuItemsUseCase> getFilteredMenuItemsUseCaseProvider,
      Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetAppAgreementUseCase> getAppAgreementUseCaseProvider,
      Provider<PostAcceptedAgreementUseCase> postAcceptedAgreementUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<SaveSeenTutorialUseCase> saveSeenTutorialUseCaseProvider,
      Provider<EnablePoweredByUseCase> enablePoweredByUseCaseProvider,
      Provider<GetServerTextIndicatorUseCase> getServerTextIndicatorUseCaseProvider,
      Provider<PostOnboardingUseCase> postOnboardingUseCaseProvider,
      Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCaseProvider,
      Provider<SetDebugWlIdentifierUseCase> setDebugWlIdentifierUseCaseProvider) {
    // Plain assignments with no null checks; a null provider is only discovered when get()
    // dereferences it.
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteUserMeFromDbUseCaseProvider = deleteUserMeFromDbUseCaseProvider;
    this.isDebugModeUseCaseProvider = isDebugModeUseCaseProvider;
    this.getMinimumAppVersionUseCaseProvider = getMinimumAppVersionUseCaseProvider;
    this.getCommunitiesFromApiUseCaseProvider = getCommunitiesFromApiUseCaseProvider;
    this.getCommunityFromNotificationUseCaseProvider = getCommunityFromNotificationUseCaseProvider;
    this.deleteSelectedCommunityUseCaseProvider = deleteSelectedCommunityUseCaseProvider;
    this.setSelectedCommunityUseCaseProvider = setSelectedCommunityUseCaseProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getFilteredMenuItemsUseCaseProvider = getFilteredMenuItemsUseCaseProvider;
    this.deletePrefsTokenUseCaseProvider = deletePrefsTokenUseCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getAppAgreementUseCaseProvider = getAppAgreementUseCaseProvider;
    this.postAcceptedAgreementUseCaseProvider = postAcceptedAgreementUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.logAnalyticsEventUseCaseProvider = logAnalyticsEventUseCaseProvider;
    this.saveSeenTutorialUseCaseProvider = saveSeenTutorialUseCaseProvider;
    this.enablePoweredByUseCaseProvider = enablePoweredByUseCaseProvider;
    this.getServerTextIndicatorUseCaseProvider = getServerTextIndicatorUseCaseProvider;
    this.postOnboardingUseCaseProvider = postOnboardingUseCaseProvider;
    this.isTestBuildFlavorUseCaseProvider = isTestBuildFlavorUseCaseProvider;
    this.setDebugWlIdentifierUseCaseProvider = setDebugWlIdentifierUseCaseProvider;
  }

  // Builds a new LoginViewModel on every call and never caches one, so any reuse across calls must
  // come from whoever holds this factory.
  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order:
    // applicationProvider first, setDebugWlIdentifierUseCaseProvider last. If, say, the eleventh
    // provider throws, the first ten have already produced values, the last fourteen are never
    // asked, and no view model is created.
    return newInstance(applicationProvider.get(), appCoroutineScopeProvider.get(), getUserUseCaseProvider.get(), deleteUserMeFromDbUseCaseProvider.get(), isDebugModeUseCaseProvider.get(), getMinimumAppVersionUseCaseProvider.get(), getCommunitiesFromApiUseCaseProvider.get(), getCommunityFromNotificationUseCaseProvider.get(), deleteSelectedCommunityUseCaseProvider.get(), setSelectedCommunityUseCaseProvider.get(), getPrefsTokenUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getFilteredMenuItemsUseCaseProvider.get(), deletePrefsTokenUseCaseProvider.get(), loginUserUseCaseProvider.get(), getAppAgreementUseCaseProvider.get(), postAcceptedAgreementUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), logAnalyticsEventUseCaseProvider.get(), saveSeenTutorialUseCaseProvider.get(), enablePoweredByUseCaseProvider.get(), getServerTextIndicatorUseCaseProvider.get(), postOnboardingUseCaseProvider.get(), isTestBuildFlavorUseCaseProvider.get(), setDebugWlIdentifierUseCaseProvider.get());
  }

  // Static counterpart of the constructor with the same parameter list and order. Adding or
  // removing a dependency means updating this method, the constructor, the fields, get() and
  // newInstance together, or the class stops compiling.
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider,
      Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider,
      Provider<GetMinimumAppVersionUseCase> getMinimumAppVersionUseCaseProvider,
      Provider<GetCommunitiesFromApiUseCase> getCommunitiesFromApiUseCaseProvider,
      Provider<GetCommunityFromNotificationUseCase> getCommunityFromNotificationUseCaseProvider,
      Provider<DeleteSelectedCommunityUseCase> deleteSelectedCommunityUseCaseProvider,
      Provider<SetSelectedCommunityUseCase> setSelectedCommunityUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetFilteredMenuItemsUseCase> getFilteredMenuItemsUseCaseProvider,
      Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetAppAgreementUseCase> getAppAgreementUseCaseProvider,
      Provider<PostAcceptedAgreementUseCase> postAcceptedAgreementUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<SaveSeenTutorialUseCase> saveSeenTutorialUseCaseProvider,
      Provider<EnablePoweredByUseCase> enablePoweredByUseCaseProvider,
      Provider<GetServerTextIndicatorUseCase> getServerTextIndicatorUseCaseProvider,
      Provider<PostOnboardingUseCase> postOnboardingUseCaseProvider,
      Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCaseProvider,
      Provider<SetDebugWlIdentifierUseCase> setDebugWlIdentifierUseCaseProvider) {
    // Returns a new factory on each call; two factories made from the same providers still share
    // whatever those providers share.
    return new LoginViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getUserUseCaseProvider, deleteUserMeFromDbUseCaseProvider, isDebugModeUseCaseProvider, getMinimumAppVersionUseCaseProvider, getCommunitiesFromApiUseCaseProvider, getCommunityFromNotificationUseCaseProvider, deleteSelectedCommunityUseCaseProvider, setSelectedCommunityUseCaseProvider, getPrefsTokenUseCaseProvider, getClientConfigurationUseCaseProvider, getFilteredMenuItemsUseCaseProvider, deletePrefsTokenUseCaseProvider, loginUserUseCaseProvider, getAppAgreementUseCaseProvider, postAcceptedAgreementUseCaseProvider, getBaseUrlUseCaseProvider, logAnalyticsEventUseCaseProvider, saveSeenTutorialUseCaseProvider, enablePoweredByUseCaseProvider, getServerTextIndicatorUseCaseProvider, postOnboardingUseCaseProvider, isTestBuildFlavorUseCaseProvider, setDebugWlIdentifierUseCaseProvider);
  }

  // Takes already-resolved dependencies and does no provider lookups, so it is the path for
  // callers that build the dependencies themselves. get() also routes through it, keeping a single
  // place that knows the LoginViewModel constructor signature.
  public static LoginViewModel newInstance(Application application,
      AppCoroutineScope appCoroutineScope, GetUserUseCase getUserUseCase,
      DeleteUserMeFromDbUseCase deleteUserMeFromDbUseCase, IsDebugModeUseCase isDebugModeUseCase,
      GetMinimumAppVersionUseCase getMinimumAppVersionUseCase,
      GetCommunitiesFromApiUseCase getCommunitiesFromApiUseCase,
      GetCommunityFromNotificationUseCase getCommunityFromNotificationUseCase,
      DeleteSelectedCommunityUseCase deleteSelectedCommunityUseCase,
      SetSelectedCommunityUseCase setSelectedCommunityUseCase,
      GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetFilteredMenuItemsUseCase getFilteredMenuItemsUseCase,
      DeletePrefsTokenUseCase deletePrefsTokenUseCase, LoginUserUseCase loginUserUseCase,
      GetAppAgreementUseCase getAppAgreementUseCase,
      PostAcceptedAgreementUseCase postAcceptedAgreementUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase, LogAnalyticsEventUseCase logAnalyticsEventUseCase,
      SaveSeenTutorialUseCase saveSeenTutorialUseCase,
      EnablePoweredByUseCase enablePoweredByUseCase,
      GetServerTextIndicatorUseCase getServerTextIndicatorUseCase,
      PostOnboardingUseCase postOnboardingUseCase, IsTestBuildFlavorUseCase isTestBuildFlavorUseCase,
      SetDebugWlIdentifierUseCase setDebugWlIdentifierUseCase) {
    // Forwards all twenty-five arguments unchanged and in order to the LoginViewModel constructor.
    // Any null passed in reaches the view model as is, since nothing here checks it.
    return new LoginViewModel(application, appCoroutineScope, getUserUseCase, deleteUserMeFromDbUseCase, isDebugModeUseCase, getMinimumAppVersionUseCase, getCommunitiesFromApiUseCase, getCommunityFromNotificationUseCase, deleteSelectedCommunityUseCase, setSelectedCommunityUseCase, getPrefsTokenUseCase, getClientConfigurationUseCase, getFilteredMenuItemsUseCase, deletePrefsTokenUseCase, loginUserUseCase, getAppAgreementUseCase, postAcceptedAgreementUseCase, getBaseUrlUseCase, logAnalyticsEventUseCase, saveSeenTutorialUseCase, enablePoweredByUseCase, getServerTextIndicatorUseCase, postOnboardingUseCase, isTestBuildFlavorUseCase, setDebugWlIdentifierUseCase);
  }
}
