/*
 * Adapts UserListViewModel_Factory to the UserListViewModel.Factory interface, so callers supply
 * only a SavedStateHandle and the delegate provides the rest.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListViewModel_Factory_Impl implements UserListViewModel.Factory {
  private final UserListViewModel_Factory delegateFactory;

  UserListViewModel_Factory_Impl(UserListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // InstanceFactory wraps one already-built object, so the returned Provider hands out the same
  // Factory on every get().
  public static Provider<UserListViewModel.Factory> create(UserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserListViewModel_Factory_Impl(delegateFactory));
  }
}
