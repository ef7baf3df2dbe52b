/*
 * Writes the ViewModelProvider.Factory into an OnBoardingAgreementFragment's viewModelFactory
 * field. A provider is held and queried once each time injectMembers runs.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.agreement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingAgreementFragment_MembersInjector implements MembersInjector<OnBoardingAgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnBoardingAgreementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingAgreementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnBoardingAgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingAgreementFragment instance) {
    // Each injected instance receives a fresh provider.get() result, not a cached one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called with an already obtained factory; it needs the same package because it sets the
   * field directly.
   */
  public static void injectViewModelFactory(OnBoardingAgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
