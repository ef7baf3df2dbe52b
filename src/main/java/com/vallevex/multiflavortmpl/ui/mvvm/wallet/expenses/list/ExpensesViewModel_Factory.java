/*
 * Builds ExpensesViewModel objects from eight injected dependencies plus a SavedStateHandle
 * supplied by the caller at creation time. Providers for the scope and the seven use cases are
 * captured once, through create or the constructor, and are held without being resolved. Each get
 * call pulls one value from every provider and passes them, with the handle, to newInstance, which
 * calls the ExpensesViewModel constructor. ExpensesViewModel_Factory_Impl wraps this class, so
 * code that asks for ExpensesViewModel.Factory ends up in get. The class keeps no state beyond the
 * providers, so one instance can build any number of view models, each with freshly requested
 * dependencies.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list;

import androidx.lifecycle.SavedStateHandle;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetFoliosUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoicesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.PatchLeaseInvoiceStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpensesViewModel_Factory {
  // There are eight providers, one for each constructor dependency after the handle. Storing
  // providers rather than values puts off resolution until each get, so a provider that fails only
  // fails when a view model is actually requested.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider;

  private final Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider;

  private final Provider<GetLeaseInvoicesUseCase> getLeaseInvoicesUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  private final Provider<GetFoliosUseCase> getFoliosUseCaseProvider;

  private final Provider<PatchLeaseInvoiceStatusUseCase> patchLeaseInvoiceStatusUseCaseProvider;

  public ExpensesViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetLeaseInvoicesUseCase> getLeaseInvoicesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider,
      Provider<GetFoliosUseCase> getFoliosUseCaseProvider,
      Provider<PatchLeaseInvoiceStatusUseCase> patchLeaseInvoiceStatusUseCaseProvider) {
    // No argument is checked here. A null provider fails only when get calls it.
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getPrefsTokenUseCaseProvider = getPrefsTokenUseCaseProvider;
    this.getClientConfigurationUseCaseProvider = getClientConfigurationUseCaseProvider;
    this.getLeaseInvoicesUseCaseProvider = getLeaseInvoicesUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
    this.getFoliosUseCaseProvider = getFoliosUseCaseProvider;
    this.patchLeaseInvoiceStatusUseCaseProvider = patchLeaseInvoiceStatusUseCaseProvider;
  }

  // Each call asks every provider again and builds a new view model. The handle is passed through
  // unchanged.
  public ExpensesViewModel get(SavedStateHandle handle) {
    // Java evaluates these arguments left to right, so the providers are asked in their declared
    // order. An exception from any of them stops the call before the view model exists, and the
    // later providers are not asked.
    return newInstance(handle, appCoroutineScopeProvider.get(), getPrefsTokenUseCaseProvider.get(), getClientConfigurationUseCaseProvider.get(), getLeaseInvoicesUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get(), getFoliosUseCaseProvider.get(), patchLeaseInvoiceStatusUseCaseProvider.get());
  }

  // Same as the constructor. Each parameter has a distinct type, so swapping two arguments fails
  // to compile.
  public static ExpensesViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetPrefsTokenUseCase> getPrefsTokenUseCaseProvider,
      Provider<GetClientConfigurationUseCase> getClientConfigurationUseCaseProvider,
      Provider<GetLeaseInvoicesUseCase> getLeaseInvoicesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider,
      Provider<GetFoliosUseCase> getFoliosUseCaseProvider,
      Provider<PatchLeaseInvoiceStatusUseCase> patchLeaseInvoiceStatusUseCaseProvider) {
    return new ExpensesViewModel_Factory(appCoroutineScopeProvider, getPrefsTokenUseCaseProvider, getClientConfigurationUseCaseProvider, getLeaseInvoicesUseCaseProvider, getBaseUrlUseCaseProvider, getECommerceUrlUseCaseProvider, getFoliosUseCaseProvider, patchLeaseInvoiceStatusUseCaseProvider);
  }

  // Argument order must match the ExpensesViewModel constructor.
  public static ExpensesViewModel newInstance(SavedStateHandle handle,
      AppCoroutineScope appCoroutineScope,
      GetPrefsTokenUseCase getPrefsTokenUseCase,
      GetClientConfigurationUseCase getClientConfigurationUseCase,
      GetLeaseInvoicesUseCase getLeaseInvoicesUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase,
      GetECommerceUrlUseCase getECommerceUrlUseCase,
      GetFoliosUseCase getFoliosUseCase,
      PatchLeaseInvoiceStatusUseCase patchLeaseInvoiceStatusUseCase) {
    // Needs no providers, so a view model can be built directly from hand-made dependencies. Like
    // the rest of this class, it does no checks of its own.
    return new ExpensesViewModel(handle, appCoroutineScope, getPrefsTokenUseCase, getClientConfigurationUseCase, getLeaseInvoicesUseCase, getBaseUrlUseCase, getECommerceUrlUseCase, getFoliosUseCase, patchLeaseInvoiceStatusUseCase);
  }
}
