/*
 * Adapts ActivitiesListViewModel_Factory to the ActivitiesListViewModel.Factory interface:
 * create(handle) simply forwards to the delegate's get. The static create wraps a single adapter
 * in an InstanceFactory, so every Provider.get call returns that same adapter.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListViewModel_Factory_Impl implements ActivitiesListViewModel.Factory {
  private final ActivitiesListViewModel_Factory delegateFactory;

  ActivitiesListViewModel_Factory_Impl(ActivitiesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivitiesListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ActivitiesListViewModel.Factory> create(
      ActivitiesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivitiesListViewModel_Factory_Impl(delegateFactory));
  }
}
