/*
 * Adapts the provider-based factory to the MySharingsListViewModel.Factory interface.
 * create(handle) forwards to delegateFactory.get(handle). The static create wraps one adapter in a
 * provider that hands out that same adapter every time.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySharingsListViewModel_Factory_Impl implements MySharingsListViewModel.Factory {
  private final MySharingsListViewModel_Factory delegateFactory;

  // Package-private, so code outside this package obtains an adapter only through the static
  // create.
  MySharingsListViewModel_Factory_Impl(MySharingsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MySharingsListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MySharingsListViewModel.Factory> create(
      MySharingsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MySharingsListViewModel_Factory_Impl(delegateFactory));
  }
}
