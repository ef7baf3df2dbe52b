/*
 * Creates HomeScreenViewModel objects for Dagger from seven injected dependencies. The constructor
 * only stores one javax.inject.Provider per dependency. Each get() call asks every provider for a
 * value and hands the seven results to newInstance, which calls the view model constructor.
 * create() is the static entry that wraps the constructor. newInstance() can also be called
 * directly when the dependency values are already at hand. The provider references are final and
 * set once, and the factory holds no other state.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen;

import android.app.Application;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Read only in get(). Whether repeated get() calls yield one shared Application or new objects
   * depends on how the provider was bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider;

  private final Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider;

  private final Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider;

  private final Provider<GetUrlAuthHeaderUseCase> getUrlAuthHeaderUseCaseProvider;

  private final Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider;

  public HomeScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider,
      Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<GetUrlAuthHeaderUseCase> getUrlAuthHeaderUseCaseProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.deleteUserMeFromDbUseCaseProvider = deleteUserMeFromDbUseCaseProvider;
    this.deletePrefsTokenUseCaseProvider = deletePrefsTokenUseCaseProvider;
    this.logAnalyticsEventUseCaseProvider = logAnalyticsEventUseCaseProvider;
    this.getUrlAuthHeaderUseCaseProvider = getUrlAuthHeaderUseCaseProvider;
    this.getCommunityTitleUseCaseProvider = getCommunityTitleUseCaseProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Providers are queried left to right in the constructor's parameter order, and each call
    // builds a new HomeScreenViewModel. An exception from any provider ends the call before the
    // view model is constructed.
    return newInstance(applicationProvider.get(), appCoroutineScopeProvider.get(), deleteUserMeFromDbUseCaseProvider.get(), deletePrefsTokenUseCaseProvider.get(), logAnalyticsEventUseCaseProvider.get(), getUrlAuthHeaderUseCaseProvider.get(), getCommunityTitleUseCaseProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<DeleteUserMeFromDbUseCase> deleteUserMeFromDbUseCaseProvider,
      Provider<DeletePrefsTokenUseCase> deletePrefsTokenUseCaseProvider,
      Provider<LogAnalyticsEventUseCase> logAnalyticsEventUseCaseProvider,
      Provider<GetUrlAuthHeaderUseCase> getUrlAuthHeaderUseCaseProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider) {
    // Only wraps the constructor; no provider is queried until get() runs on the returned factory.
    return new HomeScreenViewModel_Factory(applicationProvider, appCoroutineScopeProvider, deleteUserMeFromDbUseCaseProvider, deletePrefsTokenUseCaseProvider, logAnalyticsEventUseCaseProvider, getUrlAuthHeaderUseCaseProvider, getCommunityTitleUseCaseProvider);
  }

  public static HomeScreenViewModel newInstance(Application application,
      AppCoroutineScope appCoroutineScope, DeleteUserMeFromDbUseCase deleteUserMeFromDbUseCase,
      DeletePrefsTokenUseCase deletePrefsTokenUseCase,
      LogAnalyticsEventUseCase logAnalyticsEventUseCase, GetUrlAuthHeaderUseCase getUrlAuthHeaderUseCase,
      GetCommunityTitleUseCase getCommunityTitleUseCase) {
    // Arguments are positional and follow HomeScreenViewModel's constructor order, which get()
    // also relies on when it forwards the provider values.
    return new HomeScreenViewModel(application, appCoroutineScope, deleteUserMeFromDbUseCase, deletePrefsTokenUseCase, logAnalyticsEventUseCase, getUrlAuthHeaderUseCase, getCommunityTitleUseCase);
  }
}
