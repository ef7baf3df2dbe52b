/*
 * Writes the ViewModelProvider.Factory into an AgreementFragment's package-private
 * viewModelFactory field. create wraps a provider, and injectMembers takes one value from it for
 * each fragment.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.agreement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgreementFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // Calls the provider again for every fragment, so each gets whatever the provider returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which only works because this class shares the fragment's package.
   */
  public static void injectViewModelFactory(AgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
