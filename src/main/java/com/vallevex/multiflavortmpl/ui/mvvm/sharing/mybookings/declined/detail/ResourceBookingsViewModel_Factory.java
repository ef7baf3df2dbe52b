/*
 * Builds ResourceBookingsViewModel instances from four providers. create() or the constructor only
 * stores the providers. get() resolves each one at the moment it is called and passes the results
 * to newInstance. newInstance calls the view model constructor with a coroutine scope, the
 * expanded sharing-booking use case, the visible-status use case and the base-URL use case, in
 * that order.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model itself: every get() call ends in a new constructor call, so two calls return
 * two distinct instances.
 */
public final class ResourceBookingsViewModel_Factory implements Factory<ResourceBookingsViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider;

  private final Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public ResourceBookingsViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider,
      Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSharingBookingExpandedUseCaseProvider = getSharingBookingExpandedUseCaseProvider;
    this.bookingVisibleStatusUseCaseProvider = bookingVisibleStatusUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public ResourceBookingsViewModel get() {
    // Java evaluates these provider calls left to right. If one throws, the later providers are
    // not asked and no view model is created.
    return newInstance(appCoroutineScopeProvider.get(), getSharingBookingExpandedUseCaseProvider.get(), bookingVisibleStatusUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static ResourceBookingsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider,
      Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new ResourceBookingsViewModel_Factory(appCoroutineScopeProvider, getSharingBookingExpandedUseCaseProvider, bookingVisibleStatusUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no provider involved. Nothing
   * is checked for null here, so null arguments reach the constructor as given.
   */
  public static ResourceBookingsViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetSharingBookingExpandedUseCase getSharingBookingExpandedUseCase,
      BookingVisibleStatusUseCase bookingVisibleStatusUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    return new ResourceBookingsViewModel(appCoroutineScope, getSharingBookingExpandedUseCase, bookingVisibleStatusUseCase, getBaseUrlUseCase);
  }
}
