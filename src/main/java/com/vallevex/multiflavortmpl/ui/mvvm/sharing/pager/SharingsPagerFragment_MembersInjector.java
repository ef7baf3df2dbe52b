/*
 * Gives a SharingsPagerFragment its one injected field. injectMembers asks the stored provider for
 * a ViewModelProvider.Factory and passes it to the static setter, which assigns the field
 * directly.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingsPagerFragment_MembersInjector implements MembersInjector<SharingsPagerFragment> {
  /**
   * Not called when the injector is built; get() runs once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharingsPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharingsPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharingsPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharingsPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SharingsPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write: the field must be visible from this package, and calling this again
    // replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
