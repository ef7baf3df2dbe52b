/*
 * Builds GuestsDetailViewModel instances for a Dagger graph. The constructor, or the static
 * create, only stores eight providers, one per constructor argument of the view model; get()
 * resolves all of them and passes the results to newInstance, which calls the view model's
 * constructor. newInstance can also be used on its own when the dependencies are already in hand.
 * Because get() always runs new, two calls yield two separate view models, while whether they
 * share use cases depends on how each provider is bound.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.DeleteGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.ResendGuestInvitationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestsDetailViewModel_Factory implements Factory<GuestsDetailViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider;

  private final Provider<GetGuestUseCase> getGuestUseCaseProvider;

  private final Provider<ResendGuestInvitationUseCase> resendGuestInvitationUseCaseProvider;

  private final Provider<DeleteGuestUseCase> deleteGuestUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider;

  private final Provider<GetIsPastDateTimeUseCase> getIsPastDateTimeUseCaseProvider;

  // Stores the providers without calling them, so no use case is created when the factory is
  // built; a null provider is not checked here and only fails with NullPointerException at the
  // first get().
  public GuestsDetailViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider,
      Provider<GetGuestUseCase> getGuestUseCaseProvider,
      Provider<ResendGuestInvitationUseCase> resendGuestInvitationUseCaseProvider,
      Provider<DeleteGuestUseCase> deleteGuestUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider,
      Provider<GetIsPastDateTimeUseCase> getIsPastDateTimeUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getCommunityTitleUseCaseProvider = getCommunityTitleUseCaseProvider;
    this.getGuestUseCaseProvider = getGuestUseCaseProvider;
    this.resendGuestInvitationUseCaseProvider = resendGuestInvitationUseCaseProvider;
    this.deleteGuestUseCaseProvider = deleteGuestUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.parseLocalDateInUtcUseCaseProvider = parseLocalDateInUtcUseCaseProvider;
    this.getIsPastDateTimeUseCaseProvider = getIsPastDateTimeUseCaseProvider;
  }

  @Override
  public GuestsDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order shown; if,
    // say, the fifth one (deleteGuestUseCaseProvider) throws, the first four have already been
    // resolved, the remaining three are never called, and no view model is created.
    return newInstance(appCoroutineScopeProvider.get(), getCommunityTitleUseCaseProvider.get(), getGuestUseCaseProvider.get(), resendGuestInvitationUseCaseProvider.get(), deleteGuestUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), parseLocalDateInUtcUseCaseProvider.get(), getIsPastDateTimeUseCaseProvider.get());
  }

  // Same result as calling the constructor; each call returns a new factory holding exactly the
  // given providers.
  public static GuestsDetailViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetCommunityTitleUseCase> getCommunityTitleUseCaseProvider,
      Provider<GetGuestUseCase> getGuestUseCaseProvider,
      Provider<ResendGuestInvitationUseCase> resendGuestInvitationUseCaseProvider,
      Provider<DeleteGuestUseCase> deleteGuestUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<ParseLocalDateInUtcUseCase> parseLocalDateInUtcUseCaseProvider,
      Provider<GetIsPastDateTimeUseCase> getIsPastDateTimeUseCaseProvider) {
    return new GuestsDetailViewModel_Factory(appCoroutineScopeProvider, getCommunityTitleUseCaseProvider, getGuestUseCaseProvider, resendGuestInvitationUseCaseProvider, deleteGuestUseCaseProvider, getBaseUrlUseCaseProvider, parseLocalDateInUtcUseCaseProvider, getIsPastDateTimeUseCaseProvider);
  }

  // Takes already resolved dependencies in the view model's constructor order and returns a fresh
  // view model on each call; since all eight parameter types differ, a mis-ordered argument list
  // fails to compile rather than wiring a dependency into the wrong parameter.
  public static GuestsDetailViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetCommunityTitleUseCase getCommunityTitleUseCase, GetGuestUseCase getGuestUseCase,
      ResendGuestInvitationUseCase resendGuestInvitationUseCase,
      DeleteGuestUseCase deleteGuestUseCase, GetBaseUrlUseCase getBaseUrlUseCase,
      ParseLocalDateInUtcUseCase parseLocalDateInUtcUseCase,
      GetIsPastDateTimeUseCase getIsPastDateTimeUseCase) {
    return new GuestsDetailViewModel(appCoroutineScope, getCommunityTitleUseCase, getGuestUseCase, resendGuestInvitationUseCase, deleteGuestUseCase, getBaseUrlUseCase, parseLocalDateInUtcUseCase, getIsPastDateTimeUseCase);
  }
}
