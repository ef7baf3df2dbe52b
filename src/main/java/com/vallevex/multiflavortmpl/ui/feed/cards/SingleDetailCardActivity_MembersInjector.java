/*
 * Fills the injectable fields of SingleDetailCardActivity from three providers supplied at
 * construction. injectMembers sets the two base-class fields first, through the base activity's
 * injector, and then the viewModelFactory field declared on the activity itself. The abstract
 * view-model factory is handed over lazily, while the Android injector and the view-model factory
 * are fetched at once. Injection must finish before getViewModel runs, since that method reads
 * viewModelFactory.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingleDetailCardActivity_MembersInjector implements MembersInjector<SingleDetailCardActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleDetailCardActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleDetailCardActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleDetailCardActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleDetailCardActivity instance) {
    // DoubleCheck.lazy wraps the provider so the factory is created on first use and the same
    // instance is returned afterwards.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why viewModelFactory on the activity
   * cannot be private.
   */
  public static void injectViewModelFactory(SingleDetailCardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
