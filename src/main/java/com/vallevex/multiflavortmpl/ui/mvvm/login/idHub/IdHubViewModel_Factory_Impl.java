/*
 * Adapts IdHubViewModel_Factory to the IdHubViewModel.Factory interface by forwarding the
 * SavedStateHandle to its get method.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.idHub;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IdHubViewModel_Factory_Impl implements IdHubViewModel.Factory {
  private final IdHubViewModel_Factory delegateFactory;

  IdHubViewModel_Factory_Impl(IdHubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IdHubViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in a Provider through InstanceFactory, so every get returns that same
   * adapter.
   */
  public static Provider<IdHubViewModel.Factory> create(IdHubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IdHubViewModel_Factory_Impl(delegateFactory));
  }
}
