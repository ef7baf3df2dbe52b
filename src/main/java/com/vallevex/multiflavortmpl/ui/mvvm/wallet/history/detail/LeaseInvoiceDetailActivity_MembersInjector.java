/*
 * Fills the injectable fields of a LeaseInvoiceDetailActivity from three providers. The static
 * create method bundles the providers into an injector, and injectMembers then sets the fields of
 * a given activity. It first sets the two fields the activity inherits from its base activity,
 * through that base's own injector, and then sets the activity's own view-model factory. The
 * saved-state factory is handed over inside a lazy holder, so its provider is not consulted until
 * the activity first reads it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LeaseInvoiceDetailActivity_MembersInjector implements MembersInjector<LeaseInvoiceDetailActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeaseInvoiceDetailActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaseInvoiceDetailActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeaseInvoiceDetailActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaseInvoiceDetailActivity instance) {
    // DoubleCheck.lazy holds off calling the provider until the first get on the returned Lazy,
    // then caches that one result for every later get on the same Lazy.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    // Unlike the line above, this provider is read immediately, during injection.
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeaseInvoiceDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory in LeaseInvoiceDetailActivity cannot be
    // private and must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
