/*
 * Adapts ShareFileViewModel_Factory to the ShareFileViewModel.Factory interface: create(handle)
 * forwards to delegateFactory.get(handle). The static create wraps one new adapter in a Provider
 * that hands back that same adapter on every get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ShareFileViewModel_Factory_Impl implements ShareFileViewModel.Factory {
  private final ShareFileViewModel_Factory delegateFactory;

  ShareFileViewModel_Factory_Impl(ShareFileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareFileViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ShareFileViewModel.Factory> create(
      ShareFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileViewModel_Factory_Impl(delegateFactory));
  }
}
