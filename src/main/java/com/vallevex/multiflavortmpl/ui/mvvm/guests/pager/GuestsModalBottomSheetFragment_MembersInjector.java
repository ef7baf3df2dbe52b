/*
 * Injects the ViewModelProvider.Factory into a GuestsModalBottomSheetFragment: injectMembers
 * resolves the stored provider once per call and passes the value to the static setter, which
 * assigns the fragment's field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestsModalBottomSheetFragment_MembersInjector implements MembersInjector<GuestsModalBottomSheetFragment> {
  // Resolved anew on every injectMembers call, never at construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GuestsModalBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuestsModalBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuestsModalBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestsModalBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GuestsModalBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value; a null instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
