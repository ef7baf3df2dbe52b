/*
 * Builds InvoiceDetailViewModel objects that need both injected dependencies and a
 * SavedStateHandle known only when the view model is created. The four providers are captured
 * once, through create or the constructor, and are held without being resolved. Each get call
 * pulls one value from every provider and passes them, with the caller's handle, to newInstance,
 * which calls the view model constructor. InvoiceDetailViewModel_Factory_Impl wraps this class to
 * serve InvoiceDetailViewModel.Factory. Whether two view models share a dependency object depends
 * on how that provider is bound, not on this class.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail;

import androidx.lifecycle.SavedStateHandle;
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetMonthlyInvoiceDetailUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceDetailViewModel_Factory {
  // Providers are stored rather than their values, so nothing is resolved until get runs.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetMonthlyInvoiceDetailUseCase> getMonthlyInvoiceDetailUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  public InvoiceDetailViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetMonthlyInvoiceDetailUseCase> getMonthlyInvoiceDetailUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getMonthlyInvoiceDetailUseCaseProvider = getMonthlyInvoiceDetailUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  // Each call asks every provider again and builds a new view model. The handle is passed through
  // unchanged.
  public InvoiceDetailViewModel get(SavedStateHandle handle) {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are not asked and no view model is built.
    return newInstance(handle, appCoroutineScopeProvider.get(), getMonthlyInvoiceDetailUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  // Static entry that does the same as the constructor. It keeps no state of its own.
  public static InvoiceDetailViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetMonthlyInvoiceDetailUseCase> getMonthlyInvoiceDetailUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new InvoiceDetailViewModel_Factory(appCoroutineScopeProvider, getMonthlyInvoiceDetailUseCaseProvider, getBaseUrlUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  // Argument order must match the InvoiceDetailViewModel constructor.
  public static InvoiceDetailViewModel newInstance(SavedStateHandle handle,
      AppCoroutineScope appCoroutineScope,
      GetMonthlyInvoiceDetailUseCase getMonthlyInvoiceDetailUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase,
      GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new InvoiceDetailViewModel(handle, appCoroutineScope, getMonthlyInvoiceDetailUseCase, getBaseUrlUseCase, getECommerceUrlUseCase);
  }
}
