/*
 * Builds MyProfileViewModel objects from a SavedStateHandle given at creation time plus eighteen
 * dependencies that come from providers. The constructor or create stores the providers without
 * calling them. get(handle) asks each one for a value and passes the values, after the handle, to
 * newInstance, which calls the MyProfileViewModel constructor. MyProfileViewModel_Factory_Impl
 * wraps this class so callers reach it through MyProfileViewModel.Factory.create(handle). Only the
 * providers are kept, so one factory can build any number of view models.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTypeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSwishHintByCommunityType;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.main.CheckUserInfoMissingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.password.ChangePasswordUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeMultipartUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidUserUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;
import javax.inject.Provider;

/**
 * These suppressions only silence compiler warnings about raw or unchecked generic types and about
 * Kotlin internal access from Java; run-time behaviour is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileViewModel_Factory {
  // All provider fields are final, set once in the constructor and read only in get, so a provider
  // that fails does so only when a view model is requested.
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  // Here the selected-community provider comes before the user provider, in the fields, the
  // parameters and get alike.
  private final Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider;

  // Like the others, it is asked for on each get, and its value is passed sixth after the handle.
  private final Provider<GetSwishHintByCommunityType> getSwishHintByCommunityTypeProvider;

  // Two lease providers, for premises here and for memberships next, each asked for separately and
  // passed as a separate argument.
  private final Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider;

  private final Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider;

  // The user uuid has its own provider beside the user provider, and both are always asked for.
  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<CheckUserInfoMissingUseCase> checkUserInfoMissingUseCaseProvider;

  private final Provider<PatchUserMeMultipartUseCase> patchUserMeMultipartUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider;

  private final Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider;

  // Its value is fetched from the provider on each get, so the provider alone decides whether view
  // models share one instance.
  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  // Last provider and read last in get, so a failure here comes after all the others have already
  // been asked.
  private final Provider<IsValidUserUseCase> isValidUserUseCaseProvider;

  // Keeps the providers exactly as given, with no null check; a null provider surfaces only as a
  // NullPointerException in get. Every parameter has a different Provider type, so two providers
  // passed in the wrong order fail to compile instead of silently taking each other's place.
  public MyProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetSwishHintByCommunityType> getSwishHintByCommunityTypeProvider,
      Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
      Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<CheckUserInfoMissingUseCase> checkUserInfoMissingUseCaseProvider,
      Provider<PatchUserMeMultipartUseCase> patchUserMeMultipartUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<IsValidUserUseCase> isValidUserUseCaseProvider) {
    // Assignments only: nothing is built or called here.
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSelectedCommunityUuidUseCaseProvider = getSelectedCommunityUuidUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCommunityByUuidUseCaseProvider = getCommunityByUuidUseCaseProvider;
    this.getSwishHintByCommunityTypeProvider = getSwishHintByCommunityTypeProvider;
    this.getPremiseLeasesUseCaseProvider = getPremiseLeasesUseCaseProvider;
    this.getMembershipLeasesUseCaseProvider = getMembershipLeasesUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.checkUserInfoMissingUseCaseProvider = checkUserInfoMissingUseCaseProvider;
    this.patchUserMeMultipartUseCaseProvider = patchUserMeMultipartUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.getCommunityTypeUseCaseProvider = getCommunityTypeUseCaseProvider;
    this.getCommunityTitleUseCaseProvider = getCommunityTitleUseCaseProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.isValidUserUseCaseProvider = isValidUserUseCaseProvider;
  }

  // Each call asks every provider again and builds a new view model. The handle is passed through
  // unchanged.
  public MyProfileViewModel get(SavedStateHandle handle) {
    // Java evaluates these arguments from left to right, so the providers are called in field
    // order, from application to the user-validation provider. If one throws, the rest are not
    // called and no view model is made. Shared dependencies are possible only when a provider
    // returns the same object twice.
    return newInstance(handle, applicationProvider.get(), appCoroutineScopeProvider.get(), getSelectedCommunityUuidUseCaseProvider.get(), getUserUseCaseProvider.get(), getCommunityByUuidUseCaseProvider.get(), getSwishHintByCommunityTypeProvider.get(), getPremiseLeasesUseCaseProvider.get(), getMembershipLeasesUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), checkUserInfoMissingUseCaseProvider.get(), patchUserMeMultipartUseCaseProvider.get(), changePasswordUseCaseProvider.get(), getCommunityTypeUseCaseProvider.get(), getCommunityTitleUseCaseProvider.get(), getPrefsTokenUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), isValidUserUseCaseProvider.get());
  }

  // Static twin of the constructor, with the same parameters in the same order; every call makes a
  // new, separate factory.
  public static MyProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSelectedCommunityUuidUseCase> getSelectedCommunityUuidUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCommunityByUuidUseCase> getCommunityByUuidUseCaseProvider,
      Provider<GetSwishHintByCommunityType> getSwishHintByCommunityTypeProvider,
      Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
      Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<CheckUserInfoMissingUseCase> checkUserInfoMissingUseCaseProvider,
      Provider<PatchUserMeMultipartUseCase> patchUserMeMultipartUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<IsValidUserUseCase> isValidUserUseCaseProvider) {
    // The providers are forwarded untouched, so the rules of the constructor apply here as well.
    return new MyProfileViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getSelectedCommunityUuidUseCaseProvider, getUserUseCaseProvider, getCommunityByUuidUseCaseProvider, getSwishHintByCommunityTypeProvider, getPremiseLeasesUseCaseProvider, getMembershipLeasesUseCaseProvider, getUserUuidUseCaseProvider, checkUserInfoMissingUseCaseProvider, patchUserMeMultipartUseCaseProvider, changePasswordUseCaseProvider, getCommunityTypeUseCaseProvider, getCommunityTitleUseCaseProvider, getPrefsTokenUseCaseProvider, getClientConfigurationUseCaseProvider, getBaseUrlUseCaseProvider, isValidUserUseCaseProvider);
  }

  // Argument order must match the MyProfileViewModel constructor.
  public static MyProfileViewModel newInstance(SavedStateHandle handle,
      Application application,
      AppCoroutineScope appCoroutineScope,
      GetSelectedCommunityUuidUseCase getSelectedCommunityUuidUseCase,
      GetUserUseCase getUserUseCase,
      GetCommunityByUuidUseCase getCommunityByUuidUseCase,
      GetSwishHintByCommunityType getSwishHintByCommunityType,
      GetPremiseLeasesUseCase getPremiseLeasesUseCase,
      GetMembershipLeasesUseCase getMembershipLeasesUseCase,
      GetUserUuidUseCase getUserUuidUseCase,
      CheckUserInfoMissingUseCase checkUserInfoMissingUseCase,
      PatchUserMeMultipartUseCase patchUserMeMultipartUseCase,
      ChangePasswordUseCase changePasswordUseCase,
      GetCommunityTypeUseCase getCommunityTypeUseCase,
      GetCommunityTitleUseCase getCommunityTitleUseCase,
      GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase,
      IsValidUserUseCase isValidUserUseCase) {
    // Takes ready values rather than providers, so it can also be called directly with hand-made
    // dependencies; it adds no checks and always creates a new view model.
    return new MyProfileViewModel(handle, application, appCoroutineScope, getSelectedCommunityUuidUseCase, getUserUseCase, getCommunityByUuidUseCase, getSwishHintByCommunityType, getPremiseLeasesUseCase, getMembershipLeasesUseCase, getUserUuidUseCase, checkUserInfoMissingUseCase, patchUserMeMultipartUseCase, changePasswordUseCase, getCommunityTypeUseCase, getCommunityTitleUseCase, getPrefsTokenUseCase, getClientConfigurationUseCase, getBaseUrlUseCase, isValidUserUseCase);
  }
}
