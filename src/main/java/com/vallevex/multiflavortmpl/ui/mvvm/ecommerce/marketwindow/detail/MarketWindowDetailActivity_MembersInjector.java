/*
 * Fills the injectable fields of a MarketWindowDetailActivity instance from three providers
 * supplied at construction. injectMembers first hands the two base-activity values to
 * BaseDaggerActivity_MembersInjector, then sets the activity's own viewModelFactory field, so base
 * members are in place before the subclass one. The value from abstractViewModelFactoryProvider is
 * passed on as a lazy wrapper. The other two providers are resolved immediately on each injection.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MarketWindowDetailActivity_MembersInjector implements MembersInjector<MarketWindowDetailActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketWindowDetailActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketWindowDetailActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only calls the constructor, so the three providers must be passed in the same order as the
    // constructor's parameters.
    return new MarketWindowDetailActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketWindowDetailActivity instance) {
    // DoubleCheck.lazy defers abstractViewModelFactoryProvider.get() until the activity first asks
    // for the value, then caches it so later calls on that Lazy return the same object.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarketWindowDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so it can be called without an injector instance; it writes the field directly,
    // which needs the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
