/*
 * Fills the two injectable fields of a LeaseInvoiceDetailFragment. injectMembers sets the
 * inherited default saved-state factory through the base fragment's injector, then sets the
 * fragment's own view-model factory. The inherited factory is passed as a lazy wrapper, while
 * viewModelFactoryProvider is read right away on each injectMembers call.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LeaseInvoiceDetailFragment_MembersInjector implements MembersInjector<LeaseInvoiceDetailFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeaseInvoiceDetailFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaseInvoiceDetailFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeaseInvoiceDetailFragment_MembersInjector(defaultViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaseInvoiceDetailFragment instance) {
    // The lazy holder calls defaultViewModelFactoryProvider at most once, on first access, and
    // reuses that value afterwards.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeaseInvoiceDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Being static, this can set the field without an injector instance; the direct write requires
    // viewModelFactory to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
