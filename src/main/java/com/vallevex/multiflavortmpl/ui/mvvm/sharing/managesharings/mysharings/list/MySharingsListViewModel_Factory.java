/*
 * Builds MySharingsListViewModel from a SavedStateHandle given at call time plus eight
 * dependencies taken from providers. The providers are stored once. get(handle) then asks each
 * provider for a value and passes everything to newInstance in constructor order. It does not
 * implement Dagger's Factory, because the handle is a runtime argument that cannot be injected.
 * MySharingsListViewModel_Factory_Impl wraps it to expose the view model's own Factory interface.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetSharingBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPrivateSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySharingsListViewModel_Factory {
  // Each provider is queried again on every get call, so whether two view models share a
  // dependency depends on that binding's scope, not on this class.
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider;

  private final Provider<GetPrivateSharingsUseCase> getPrivateSharingsUseCaseProvider;

  private final Provider<GetSharingBookingsUseCase> getSharingBookingsUseCaseProvider;

  public MySharingsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider,
      Provider<GetPrivateSharingsUseCase> getPrivateSharingsUseCaseProvider,
      Provider<GetSharingBookingsUseCase> getSharingBookingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.patchUserMeParamsUseCaseProvider = patchUserMeParamsUseCaseProvider;
    this.getPrivateSharingsUseCaseProvider = getPrivateSharingsUseCaseProvider;
    this.getSharingBookingsUseCaseProvider = getSharingBookingsUseCaseProvider;
  }

  // The handle is passed through unchecked as the first constructor argument; nothing here saves
  // or restores state.
  public MySharingsListViewModel get(SavedStateHandle handle) {
    // The argument order must match the MySharingsListViewModel constructor exactly; several
    // parameters are use cases of distinct types, so a mismatch fails to compile rather than
    // silently swapping values.
    return newInstance(handle, applicationProvider.get(), appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), getUserUseCaseProvider.get(), patchUserMeParamsUseCaseProvider.get(), getPrivateSharingsUseCaseProvider.get(), getSharingBookingsUseCaseProvider.get());
  }

  // Same as the constructor, kept static for the generated component to call.
  public static MySharingsListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PatchUserMeParamsUseCase> patchUserMeParamsUseCaseProvider,
      Provider<GetPrivateSharingsUseCase> getPrivateSharingsUseCaseProvider,
      Provider<GetSharingBookingsUseCase> getSharingBookingsUseCaseProvider) {
    return new MySharingsListViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getUserUuidUseCaseProvider, getUserUseCaseProvider, patchUserMeParamsUseCaseProvider, getPrivateSharingsUseCaseProvider, getSharingBookingsUseCaseProvider);
  }

  // Builds the view model from ready values without any providers, in the same argument order as
  // get uses.
  public static MySharingsListViewModel newInstance(SavedStateHandle handle, Application application,
      AppCoroutineScope appCoroutineScope, GetBaseUrlUseCase getBaseUrlUseCase,
      GetUserUuidUseCase getUserUuidUseCase, GetUserUseCase getUserUseCase,
      PatchUserMeParamsUseCase patchUserMeParamsUseCase,
      GetPrivateSharingsUseCase getPrivateSharingsUseCase,
      GetSharingBookingsUseCase getSharingBookingsUseCase) {
    return new MySharingsListViewModel(handle, application, appCoroutineScope, getBaseUrlUseCase, getUserUuidUseCase, getUserUseCase, patchUserMeParamsUseCase, getPrivateSharingsUseCase, getSharingBookingsUseCase);
  }
}
