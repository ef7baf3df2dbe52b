/*
 * Adapts UserViewModel_Factory to the UserViewModel.Factory interface, forwarding each create call
 * with its SavedStateHandle to the delegate's get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_Factory_Impl implements UserViewModel.Factory {
  private final UserViewModel_Factory delegateFactory;

  UserViewModel_Factory_Impl(UserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<UserViewModel.Factory> create(UserViewModel_Factory delegateFactory) {
    // Wraps one adapter in a Provider that always returns that same instance.
    return InstanceFactory.create(new UserViewModel_Factory_Impl(delegateFactory));
  }
}
