/*
 * Fills the injectable fields of a TmplFirebaseMessagingService from three providers. The
 * constructor or create stores the providers. Each injectMembers call then pulls one value from
 * each provider: the dispatching Android injector goes through the base service's injector, while
 * the preferences and the use case are written straight to the service's fields. The static inject
 * methods set a single field and can be called without an injector instance.
 */
package com.vallevex.multiflavortmpl.ui.notifications;

import com.vallevex.multiflavortmpl.base.service.BaseDaggerFirebaseMessagingService_MembersInjector;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmplFirebaseMessagingService_MembersInjector implements MembersInjector<TmplFirebaseMessagingService> {
  // Supplies the injector that the base service class receives; it is read only inside
  // injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider;

  public TmplFirebaseMessagingService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.isActivityResultingInViewUseCaseProvider = isActivityResultingInViewUseCaseProvider;
  }

  public static MembersInjector<TmplFirebaseMessagingService> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<IsActivityResultingInViewUseCase> isActivityResultingInViewUseCaseProvider) {
    return new TmplFirebaseMessagingService_MembersInjector(dispatchingAndroidInjectorProvider, preferencesProvider, isActivityResultingInViewUseCaseProvider);
  }

  @Override
  public void injectMembers(TmplFirebaseMessagingService instance) {
    // The base-class field is filled first, then the subclass fields. Each provider is queried
    // once per injectMembers call, so injecting two services asks each provider twice.
    BaseDaggerFirebaseMessagingService_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectIsActivityResultingInViewUseCase(instance, isActivityResultingInViewUseCaseProvider.get());
  }

  public static void injectPreferences(TmplFirebaseMessagingService instance,
      AppPreferences preferences) {
    // The direct assignment needs the field to be visible from this package. There is no null
    // check, so a null argument leaves the field null.
    instance.preferences = preferences;
  }

  public static void injectIsActivityResultingInViewUseCase(TmplFirebaseMessagingService instance,
      IsActivityResultingInViewUseCase isActivityResultingInViewUseCase) {
    instance.isActivityResultingInViewUseCase = isActivityResultingInViewUseCase;
  }
}
