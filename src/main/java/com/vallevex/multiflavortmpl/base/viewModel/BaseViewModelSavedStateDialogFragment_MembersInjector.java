/*
 * Fills the defaultViewModelFactory field of BaseViewModelSavedStateDialogFragment with a Lazy
 * wrapper around a stored Provider. The type parameter V only carries the fragment's ViewModel
 * type through, and the injected factory type is the same for every V. injectMembers wraps the
 * provider with DoubleCheck.lazy and hands it to the static setter, so the factory is built only
 * when the fragment first calls get.
 */
package com.vallevex.multiflavortmpl.base.viewModel;

import androidx.lifecycle.ViewModel;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseViewModelSavedStateDialogFragment_MembersInjector<V extends ViewModel> implements MembersInjector<BaseViewModelSavedStateDialogFragment<V>> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  public BaseViewModelSavedStateDialogFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
  }

  public static <V extends ViewModel> MembersInjector<BaseViewModelSavedStateDialogFragment<V>> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    // The generic method lets callers obtain an injector for any V without an unchecked cast.
    return new BaseViewModelSavedStateDialogFragment_MembersInjector<V>(defaultViewModelFactoryProvider);}

  @Override
  public void injectMembers(BaseViewModelSavedStateDialogFragment<V> instance) {
    // Each injection makes a new Lazy, so each dialog fragment caches the factory it obtains on
    // first get separately from other fragments.
    injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
  }

  public static <V extends ViewModel> void injectDefaultViewModelFactory(
      BaseViewModelSavedStateDialogFragment<V> instance,
      Lazy<InjectingSavedStateViewModelFactory> defaultViewModelFactory) {
    // Writes the field directly, so it must be visible to this package.
    instance.defaultViewModelFactory = defaultViewModelFactory;
  }
}
