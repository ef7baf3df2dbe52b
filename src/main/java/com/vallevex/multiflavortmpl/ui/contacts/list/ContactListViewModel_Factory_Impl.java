/*
 * Adapts the dependency factory to the ContactListViewModel.Factory interface, so a view model can
 * be created from just a SavedStateHandle.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactListViewModel_Factory_Impl implements ContactListViewModel.Factory {
  private final ContactListViewModel_Factory delegateFactory;

  ContactListViewModel_Factory_Impl(ContactListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactListViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards to the delegate, so each call builds a new view model with freshly provided
    // dependencies.
    return delegateFactory.get(savedStateHandle);
  }

  // Wraps one adapter instance in a Provider that returns that same instance on every get.
  public static Provider<ContactListViewModel.Factory> create(
      ContactListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactListViewModel_Factory_Impl(delegateFactory));
  }
}
