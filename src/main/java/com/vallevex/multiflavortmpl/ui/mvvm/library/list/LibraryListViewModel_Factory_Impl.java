/*
 * Adapts LibraryListViewModel_Factory to the LibraryListViewModel.Factory interface. Its
 * create(SavedStateHandle) forwards to the delegate's get, and the static create wraps one such
 * adapter in a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryListViewModel_Factory_Impl implements LibraryListViewModel.Factory {
  private final LibraryListViewModel_Factory delegateFactory;

  LibraryListViewModel_Factory_Impl(LibraryListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LibraryListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<LibraryListViewModel.Factory> create(
      LibraryListViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all callers share one delegate
    // factory.
    return InstanceFactory.create(new LibraryListViewModel_Factory_Impl(delegateFactory));
  }
}
