/*
 * Fills three fields of SingleMySharingBookingDetailActivity. Two come from its base activity and
 * are set through BaseDaggerActivity_MembersInjector; the third is the activity's own
 * viewModelFactory. The abstract view-model factory is wrapped lazily, so it is created only when
 * first asked for, while the other two are resolved during injectMembers.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingleMySharingBookingDetailActivity_MembersInjector implements MembersInjector<SingleMySharingBookingDetailActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleMySharingBookingDetailActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleMySharingBookingDetailActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleMySharingBookingDetailActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleMySharingBookingDetailActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and returns the
    // same cached instance on later calls.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    // Resolved straight away, unlike the lazily wrapped factory above.
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The base class's fields are set first, then the field declared on this activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SingleMySharingBookingDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must not be private in the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
