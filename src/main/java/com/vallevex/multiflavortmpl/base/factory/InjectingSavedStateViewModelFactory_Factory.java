/*
 * Builds InjectingSavedStateViewModelFactory instances from two maps keyed by ViewModel class: one
 * of assisted factories that take saved state, and one of plain Providers. get fetches both maps
 * from their Providers on each call and passes them to newInstance, so every get builds a new
 * factory object. create and newInstance let callers build either this Factory or the product
 * directly.
 */
package com.vallevex.multiflavortmpl.base.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<ViewModel>>> assistedFactoriesProvider;

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<ViewModel>>> assistedFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    // Both maps are read at this moment, so the factory sees whatever entries the providers return
    // when get runs.
    return newInstance(assistedFactoriesProvider.get(), viewModelProvidersProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<ViewModel>>> assistedFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider, viewModelProvidersProvider);
  }

  /**
   * The maps are passed through unchanged; no check is made here that a class appears in only one
   * of them.
   */
  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<ViewModel>> assistedFactories,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new InjectingSavedStateViewModelFactory(assistedFactories, viewModelProviders);
  }
}
