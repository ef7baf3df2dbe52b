/*
 * Sets the view-model factory on a DeleteGuestDialogFragment: injectMembers resolves one
 * ViewModelProvider.Factory from the stored provider and passes it to the static setter, which
 * writes it into the fragment's field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteGuestDialogFragment_MembersInjector implements MembersInjector<DeleteGuestDialogFragment> {
  // Only stored here; get() is not called until injectMembers runs, so building this injector
  // creates no factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteGuestDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteGuestDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteGuestDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteGuestDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeleteGuestDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field cannot be private; a null instance throws
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
