/*
 * Fills the injected fields of a GuestsPagerActivity in a fixed order: the base activity's
 * saved-state view-model factory and DispatchingAndroidInjector are set through
 * BaseDaggerActivity_MembersInjector, and the activity's own ViewModelProvider.Factory is set last
 * through the local setter. The constructor and create only keep the providers, so nothing is
 * resolved before injectMembers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestsPagerActivity_MembersInjector implements MembersInjector<GuestsPagerActivity> {
  // Kept as a provider so injectMembers can wrap it lazily instead of resolving it during
  // injection.
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GuestsPagerActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuestsPagerActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuestsPagerActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestsPagerActivity instance) {
    // The lazy wrapper calls the provider only on the first Lazy.get() and caches that result for
    // later calls; if the activity never reads it, no InjectingSavedStateViewModelFactory is
    // built.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The steps run in sequence, so if an earlier provider throws, this field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GuestsPagerActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
