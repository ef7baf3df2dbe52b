/*
 * Fills the defaultViewModelFactory field of BaseViewModelSavedStateFragment with a
 * DoubleCheck-backed Lazy built from a stored Provider of InjectingSavedStateViewModelFactory.
 * Nothing is created at injection time; the factory is obtained when the fragment first calls get
 * on the Lazy, and later get calls on that Lazy return the same object. V is not used beyond
 * matching the fragment's generic type.
 */
package com.vallevex.multiflavortmpl.base.viewModel;

import androidx.lifecycle.ViewModel;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseViewModelSavedStateFragment_MembersInjector<V extends ViewModel> implements MembersInjector<BaseViewModelSavedStateFragment<V>> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  public BaseViewModelSavedStateFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
  }

  public static <V extends ViewModel> MembersInjector<BaseViewModelSavedStateFragment<V>> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    return new BaseViewModelSavedStateFragment_MembersInjector<V>(defaultViewModelFactoryProvider);}

  @Override
  public void injectMembers(BaseViewModelSavedStateFragment<V> instance) {
    // Wrapping happens per call, so two fragments never share a Lazy, although the Provider may
    // still hand them the same factory.
    injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
  }

  public static <V extends ViewModel> void injectDefaultViewModelFactory(
      BaseViewModelSavedStateFragment<V> instance,
      Lazy<InjectingSavedStateViewModelFactory> defaultViewModelFactory) {
    // Package-visible field write; the static form also accepts a Lazy built elsewhere.
    instance.defaultViewModelFactory = defaultViewModelFactory;
  }
}
