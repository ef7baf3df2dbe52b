/*
 * Builds MySharingBookingDetailViewModel from five dependencies: a coroutine scope and four use
 * cases. The constructor and create only store the providers; nothing is resolved until get is
 * called. get resolves every provider on each call and passes the results to newInstance, so each
 * call yields a new view model. newInstance lets code that already holds the five instances build
 * the view model without providers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.DeleteBookingUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharingBookingDetailViewModel_Factory implements Factory<MySharingBookingDetailViewModel> {
  /**
   * Providers, not instances, are stored so that each dependency is obtained only when a view
   * model is actually built.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider;

  private final Provider<DeleteBookingUseCase> deleteBookingUseCaseProvider;

  private final Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public MySharingBookingDetailViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider,
      Provider<DeleteBookingUseCase> deleteBookingUseCaseProvider,
      Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getSharingBookingExpandedUseCaseProvider = getSharingBookingExpandedUseCaseProvider;
    this.deleteBookingUseCaseProvider = deleteBookingUseCaseProvider;
    this.bookingVisibleStatusUseCaseProvider = bookingVisibleStatusUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public MySharingBookingDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order, which
    // is also the constructor's parameter order.
    return newInstance(appCoroutineScopeProvider.get(), getSharingBookingExpandedUseCaseProvider.get(), deleteBookingUseCaseProvider.get(), bookingVisibleStatusUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static MySharingBookingDetailViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetSharingBookingExpandedUseCase> getSharingBookingExpandedUseCaseProvider,
      Provider<DeleteBookingUseCase> deleteBookingUseCaseProvider,
      Provider<BookingVisibleStatusUseCase> bookingVisibleStatusUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    // Same as the constructor, offered as a static entry point for wiring code.
    return new MySharingBookingDetailViewModel_Factory(appCoroutineScopeProvider, getSharingBookingExpandedUseCaseProvider, deleteBookingUseCaseProvider, bookingVisibleStatusUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  public static MySharingBookingDetailViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetSharingBookingExpandedUseCase getSharingBookingExpandedUseCase,
      DeleteBookingUseCase deleteBookingUseCase,
      BookingVisibleStatusUseCase bookingVisibleStatusUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    // Arguments must stay in the view model constructor's parameter order; the two lists are kept
    // in step by hand here.
    return new MySharingBookingDetailViewModel(appCoroutineScope, getSharingBookingExpandedUseCase, deleteBookingUseCase, bookingVisibleStatusUseCase, getBaseUrlUseCase);
  }
}
