/*
 * Injects a view-model factory into a WebViewFragment: injectMembers takes a value from the held
 * Provider on each call and passes it to the static injectViewModelFactory, which writes it into
 * the fragment's field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from another class, so it cannot be private, and any earlier
    // value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
