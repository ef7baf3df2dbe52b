/*
 * Builds ActivitiesListViewModel instances from a caller-supplied SavedStateHandle plus twelve
 * injected dependencies. These are the application, a coroutine scope, and use cases for
 * activities, notifications, communities and the base URL. The twelve providers are captured once
 * when the factory is built. Each get(handle) call then pulls one value from every provider and
 * passes them, with the handle first, to newInstance, which calls the view-model constructor. get
 * takes the handle as an argument, so this class does not implement Provider.
 * ActivitiesListViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.activities.DeleteActivityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetActivitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromNotificationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationNavigationType;
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkActivityReadUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkAllNotificationsAsSeenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

public final class ActivitiesListViewModel_Factory {
  /**
   * Providers are stored rather than values, so each get receives whatever instance the binding
   * supplies at that moment. The factory itself holds no view-model state between calls.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  private final Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider;

  private final Provider<MarkActivityReadUseCase> markActivityReadUseCaseProvider;

  private final Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider;

  private final Provider<GetNotificationNavigationType> getNotificationNavigationTypeProvider;

  private final Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider;

  private final Provider<GetInternalDeepLinkFromNotificationUseCase> getInternalDeepLinkFromNotificationUseCaseProvider;

  private final Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider;

  private final Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  /**
   * Parameter order matches create and newInstance. All twelve provider types are distinct, so
   * swapping two arguments fails to compile rather than silently wiring the wrong dependency.
   */
  public ActivitiesListViewModel_Factory(Provider<Application> applicationProvider,
          Provider<AppCoroutineScope> appCoroutineScopeProvider,
        Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
        Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider,
        Provider<MarkActivityReadUseCase> markActivityReadUseCaseProvider,
        Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider,
        Provider<GetNotificationNavigationType> getNotificationNavigationTypeProvider,
        Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
        Provider<GetInternalDeepLinkFromNotificationUseCase> getInternalDeepLinkFromNotificationUseCaseProvider,
        Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
        Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
        Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider
    ) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
    this.deleteActivityUseCaseProvider = deleteActivityUseCaseProvider;
    this.markActivityReadUseCaseProvider = markActivityReadUseCaseProvider;
    this.isActivityResultingInViewUseCaseProvider = isActivityResultingInViewUseCaseProvider;
    this.getNotificationNavigationTypeProvider = getNotificationNavigationTypeProvider;
    this.markAllNotificationsAsSeenUseCaseProvider = markAllNotificationsAsSeenUseCaseProvider;
    this.getInternalDeepLinkFromNotificationUseCaseProvider = getInternalDeepLinkFromNotificationUseCaseProvider;
    this.getSelectedCommunityUuidUseCaseProvider = getSelectedCommunityUuidUseCaseProvider;
    this.getCommunityByUuidUseCaseProvider = getCommunityByUuidUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  /**
   * Every call resolves all twelve providers, in argument order, before the view model exists. If
   * any provider's get throws, the exception propagates and no view model is built. The handle is
   * passed through untouched, so how a null handle behaves is left to the constructor.
   */
  public ActivitiesListViewModel get(SavedStateHandle handle) {
    return newInstance(handle, applicationProvider.get(), appCoroutineScopeProvider.get(),
            getActivitiesUseCaseProvider.get(), deleteActivityUseCaseProvider.get(), markActivityReadUseCaseProvider.get(),
            isActivityResultingInViewUseCaseProvider.get(), getNotificationNavigationTypeProvider.get(),
            markAllNotificationsAsSeenUseCaseProvider.get(), getInternalDeepLinkFromNotificationUseCaseProvider.get(),
            getSelectedCommunityUuidUseCaseProvider.get(), getCommunityByUuidUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory. Nothing is resolved here;
   * dependency lookup is deferred until get is called with a handle.
   */
  public static ActivitiesListViewModel_Factory create(
          Provider<Application> applicationProvider,
          Provider<AppCoroutineScope> appCoroutineScopeProvider,
          Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
          Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider,
          Provider<MarkActivityReadUseCase> markActivityReadUseCaseProvider,
          Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider,
          Provider<GetNotificationNavigationType> getNotificationNavigationTypeProvider,
          Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
          Provider<GetInternalDeepLinkFromNotificationUseCase> getInternalDeepLinkFromNotificationUseCaseProvider,
          Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
          Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
          Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider
  ) {
    return new ActivitiesListViewModel_Factory(applicationProvider,
            appCoroutineScopeProvider,
            getActivitiesUseCaseProvider, deleteActivityUseCaseProvider, markActivityReadUseCaseProvider,
            isActivityResultingInViewUseCaseProvider, getNotificationNavigationTypeProvider,
            markAllNotificationsAsSeenUseCaseProvider, getInternalDeepLinkFromNotificationUseCaseProvider,
            getSelectedCommunityUuidUseCaseProvider, getCommunityByUuidUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  /**
   * Accepts already-resolved values, so the view model can be built without any providers. The
   * handle comes first, mirroring the constructor's parameter list.
   */
  public static ActivitiesListViewModel newInstance(
          SavedStateHandle handle, Application application,
        AppCoroutineScope appCoroutineScope,
        GetActivitiesUseCase getActivitiesUseCase,
        DeleteActivityUseCase deleteActivityUseCase,
        MarkActivityReadUseCase markActivityReadUseCase,
        IsActivityResultingInViewUseCase isActivityResultingInViewUseCase,
        GetNotificationNavigationType getNotificationNavigationType,
        MarkAllNotificationsAsSeenUseCase markAllNotificationsAsSeenUseCase,
        GetInternalDeepLinkFromNotificationUseCase getInternalDeepLinkFromNotificationUseCase,
        GetSelectedCommunityUuidUseCase getSelectedCommunityUuidUseCase,
        GetCommunityByUuidUseCase getCommunityByUuidUseCase,
        GetBaseUrlUseCase getBaseUrlUseCase
  ) {
    // Arguments are forwarded in the same order they arrive; this is the only place the view-model
    // constructor is called from this factory.
    return new ActivitiesListViewModel(handle, application,
            appCoroutineScope,
        getActivitiesUseCase, deleteActivityUseCase, markActivityReadUseCase,
        isActivityResultingInViewUseCase, getNotificationNavigationType,
        markAllNotificationsAsSeenUseCase, getInternalDeepLinkFromNotificationUseCase,
        getSelectedCommunityUuidUseCase, getCommunityByUuidUseCase, getBaseUrlUseCase
    );
  }
}
