/*
 * Builds the add-card payment-option view model for the injection graph. It holds five providers:
 * a coroutine scope and the add, update, delete and localized-wallet-error use cases. On each
 * get() it unwraps them and passes them to the view model's constructor in that fixed order.
 * create() wraps the providers into a factory, and newInstance() is the static constructor path
 * that get() itself reuses, so both routes build the view model the same way. Because get() calls
 * each provider on every call, each view model receives whatever those providers hand out, fresh
 * or shared by their own scoping.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard;

import com.vallevex.multiflavortmpl.domain.interactor.svea.AddSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.DeleteSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetLocalizedSveaWalletErrorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.UpdateSveaCardsUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOptionAddCardViewModel_Factory implements Factory<PaymentOptionAddCardViewModel> {
  /**
   * Providers rather than instances, so dependencies are resolved only when a view model is
   * actually built.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AddSveaCardsUseCase> addSveaCardsUseCaseProvider;

  private final Provider<UpdateSveaCardsUseCase> updateSveaCardsUseCaseProvider;

  private final Provider<DeleteSveaCardsUseCase> deleteSveaCardsUseCaseProvider;

  private final Provider<GetLocalizedSveaWalletErrorUseCase> getLocalizedSveaWalletErrorUseCaseProvider;

  public PaymentOptionAddCardViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AddSveaCardsUseCase> addSveaCardsUseCaseProvider,
      Provider<UpdateSveaCardsUseCase> updateSveaCardsUseCaseProvider,
      Provider<DeleteSveaCardsUseCase> deleteSveaCardsUseCaseProvider,
      Provider<GetLocalizedSveaWalletErrorUseCase> getLocalizedSveaWalletErrorUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.addSveaCardsUseCaseProvider = addSveaCardsUseCaseProvider;
    this.updateSveaCardsUseCaseProvider = updateSveaCardsUseCaseProvider;
    this.deleteSveaCardsUseCaseProvider = deleteSveaCardsUseCaseProvider;
    this.getLocalizedSveaWalletErrorUseCaseProvider = getLocalizedSveaWalletErrorUseCaseProvider;
  }

  @Override
  public PaymentOptionAddCardViewModel get() {
    // Every call asks each provider again, so nothing is cached in this factory; any reuse comes
    // from how the providers themselves are scoped.
    return newInstance(
        appCoroutineScopeProvider.get(),
        addSveaCardsUseCaseProvider.get(),
        updateSveaCardsUseCaseProvider.get(),
        deleteSveaCardsUseCaseProvider.get(),
        getLocalizedSveaWalletErrorUseCaseProvider.get());
  }

  public static PaymentOptionAddCardViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AddSveaCardsUseCase> addSveaCardsUseCaseProvider,
      Provider<UpdateSveaCardsUseCase> updateSveaCardsUseCaseProvider,
      Provider<DeleteSveaCardsUseCase> deleteSveaCardsUseCaseProvider,
      Provider<GetLocalizedSveaWalletErrorUseCase> getLocalizedSveaWalletErrorUseCaseProvider) {
    return new PaymentOptionAddCardViewModel_Factory(appCoroutineScopeProvider, addSveaCardsUseCaseProvider, updateSveaCardsUseCaseProvider, deleteSveaCardsUseCaseProvider, getLocalizedSveaWalletErrorUseCaseProvider);
  }

  public static PaymentOptionAddCardViewModel newInstance(AppCoroutineScope appCoroutineScope,
      AddSveaCardsUseCase addSveaCardsUseCase, UpdateSveaCardsUseCase updateSveaCardsUseCase,
      DeleteSveaCardsUseCase deleteSveaCardsUseCase,
      GetLocalizedSveaWalletErrorUseCase getLocalizedSveaWalletErrorUseCase) {
    // Argument order must match the view model constructor's parameter order; the five types are
    // distinct, so a mismatch fails to compile instead of silently swapping values.
    return new PaymentOptionAddCardViewModel(appCoroutineScope, addSveaCardsUseCase, updateSveaCardsUseCase, deleteSveaCardsUseCase, getLocalizedSveaWalletErrorUseCase);
  }
}
