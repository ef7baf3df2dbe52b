/*
 * Builds a BookingRequestsViewModel from five providers: a coroutine scope and four use cases for
 * the base URL, the user UUID, fetching booking requests and patching a booking. The constructor
 * and create only store the providers. get resolves all five each time and passes them to
 * newInstance, so every get call constructs a new view model. newInstance calls the constructor
 * directly, so its parameter order must match the view model's constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingRequestsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.PatchBookingUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRequestsViewModel_Factory implements Factory<BookingRequestsViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<GetBookingRequestsUseCase> getBookingRequestsUseCaseProvider;

  private final Provider<PatchBookingUseCase> patchBookingUseCaseProvider;

  public BookingRequestsViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBookingRequestsUseCase> getBookingRequestsUseCaseProvider,
      Provider<PatchBookingUseCase> patchBookingUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.getBookingRequestsUseCaseProvider = getBookingRequestsUseCaseProvider;
    this.patchBookingUseCaseProvider = patchBookingUseCaseProvider;
  }

  @Override
  public BookingRequestsViewModel get() {
    // The providers are resolved in the same order as the constructor parameters, so a provider
    // that fails stops construction before the view model exists.
    return newInstance(appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), getBookingRequestsUseCaseProvider.get(), patchBookingUseCaseProvider.get());
  }

  public static BookingRequestsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<GetBookingRequestsUseCase> getBookingRequestsUseCaseProvider,
      Provider<PatchBookingUseCase> patchBookingUseCaseProvider) {
    // Static entry point equal to the constructor. It keeps the same five-provider order that get
    // relies on when calling newInstance.
    return new BookingRequestsViewModel_Factory(appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getUserUuidUseCaseProvider, getBookingRequestsUseCaseProvider, patchBookingUseCaseProvider);
  }

  public static BookingRequestsViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetBaseUrlUseCase getBaseUrlUseCase, GetUserUuidUseCase getUserUuidUseCase,
      GetBookingRequestsUseCase getBookingRequestsUseCase,
      PatchBookingUseCase patchBookingUseCase) {
    // Takes already-resolved dependencies, so it can build the view model without any providers,
    // for example with hand-made use cases.
    return new BookingRequestsViewModel(appCoroutineScope, getBaseUrlUseCase, getUserUuidUseCase, getBookingRequestsUseCase, patchBookingUseCase);
  }
}
