/*
 * Injects two fields into a BaseDaggerActivity: a lazily resolved view-model factory and a
 * DispatchingAndroidInjector. The injector keeps only Providers, which are passed in through the
 * constructor or create. injectMembers hands a Lazy wrapper for the factory and an eagerly fetched
 * injector to two static setters, which can also be called on their own. The factory is therefore
 * not built until the activity first calls get on the Lazy.
 */
package com.vallevex.multiflavortmpl.base.activity;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector implements MembersInjector<BaseDaggerActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseDaggerActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new BaseDaggerActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerActivity instance) {
    // DoubleCheck.lazy creates the factory on the first get and returns that same instance
    // afterwards; a new wrapper is made on each injection, so the caching is per activity
    // instance.
    injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    // Resolved immediately, unlike the factory above.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectAbstractViewModelFactory(BaseDaggerActivity instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractViewModelFactory) {
    // Direct field write, so the field must be visible to this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(BaseDaggerActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
