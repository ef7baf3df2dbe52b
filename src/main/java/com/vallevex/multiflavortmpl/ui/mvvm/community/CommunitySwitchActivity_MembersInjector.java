/*
 * Fills three injected fields of a CommunitySwitchActivity. injectMembers first hands the two
 * inherited fields to BaseDaggerActivity_MembersInjector and then sets this class's own
 * viewModelFactory, so the base-class fields are set before the subclass field. The abstract
 * view-model factory goes in as a Lazy wrapper, not as a resolved instance, so its provider is
 * consulted only when that Lazy is first read.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommunitySwitchActivity_MembersInjector implements MembersInjector<CommunitySwitchActivity> {
  /**
   * Held as a Provider and wrapped only at injection time, so nothing is resolved when this
   * injector is constructed.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunitySwitchActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunitySwitchActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunitySwitchActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunitySwitchActivity instance) {
    // DoubleCheck.lazy resolves the provider on the Lazy's first get and reuses that value
    // afterwards; a new Lazy is made on each injectMembers call, so each injected activity caches
    // its own value.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommunitySwitchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from another class, so it cannot be private, and any earlier
    // value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
