/*
 * Builds LeaseInvoicesViewModel objects that need a SavedStateHandle which is known only when the
 * view model is made. The five other constructor arguments come from providers fixed at
 * construction. get takes the handle from its caller and passes it, as the first argument, to
 * newInstance. This class does not implement a provider interface itself, because get needs that
 * argument; LeaseInvoicesViewModel_Factory_Impl wraps it behind LeaseInvoicesViewModel.Factory for
 * callers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoiceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.LeaseInvoiceInitiatePaymentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

public final class LeaseInvoicesViewModel_Factory {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetLeaseInvoiceUseCase> getLeaseInvoiceUseCaseProvider;

  private final Provider<LeaseInvoiceInitiatePaymentUseCase> leaseInvoiceInitiatePaymentUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  public LeaseInvoicesViewModel_Factory(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetLeaseInvoiceUseCase> getLeaseInvoiceUseCaseProvider,
      Provider<LeaseInvoiceInitiatePaymentUseCase> leaseInvoiceInitiatePaymentUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getLeaseInvoiceUseCaseProvider = getLeaseInvoiceUseCaseProvider;
    this.leaseInvoiceInitiatePaymentUseCaseProvider = leaseInvoiceInitiatePaymentUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  /**
   * Each call reads every provider once, so whether two view models share a use case depends on
   * how those bindings are scoped, not on this class.
   */
  public LeaseInvoicesViewModel get(SavedStateHandle handle) {
    return newInstance(handle, appCoroutineScopeProvider.get(), getLeaseInvoiceUseCaseProvider.get(), leaseInvoiceInitiatePaymentUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  /**
   * This only stores the providers; nothing is read from them until get runs.
   */
  public static LeaseInvoicesViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetLeaseInvoiceUseCase> getLeaseInvoiceUseCaseProvider,
      Provider<LeaseInvoiceInitiatePaymentUseCase> leaseInvoiceInitiatePaymentUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new LeaseInvoicesViewModel_Factory(appCoroutineScopeProvider, getLeaseInvoiceUseCaseProvider, leaseInvoiceInitiatePaymentUseCaseProvider, getBaseUrlUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  /**
   * The argument order must match the LeaseInvoicesViewModel constructor: handle,
   * AppCoroutineScope, GetLeaseInvoiceUseCase, LeaseInvoiceInitiatePaymentUseCase,
   * GetBaseUrlUseCase, GetECommerceUrlUseCase. Changing that constructor means changing this call
   * and get together.
   */
  public static LeaseInvoicesViewModel newInstance(SavedStateHandle handle,
      AppCoroutineScope appCoroutineScope, GetLeaseInvoiceUseCase getLeaseInvoiceUseCase,
      LeaseInvoiceInitiatePaymentUseCase leaseInvoiceInitiatePaymentUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase, GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new LeaseInvoicesViewModel(handle, appCoroutineScope, getLeaseInvoiceUseCase, leaseInvoiceInitiatePaymentUseCase, getBaseUrlUseCase, getECommerceUrlUseCase);
  }
}
