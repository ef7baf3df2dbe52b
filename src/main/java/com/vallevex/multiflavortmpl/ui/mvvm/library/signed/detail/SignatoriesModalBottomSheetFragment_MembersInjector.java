/*
 * Fills the bottom sheet's viewModelFactory field from a Provider. create and the constructor only
 * store that provider. Each injectMembers call pulls one factory from it and passes it to
 * injectViewModelFactory, which can also be called alone with a factory already in hand.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","cast","deprecation","rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SignatoriesModalBottomSheetFragment_MembersInjector implements MembersInjector<SignatoriesModalBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignatoriesModalBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignatoriesModalBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignatoriesModalBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignatoriesModalBottomSheetFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on how the
    // provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignatoriesModalBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field has to stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
