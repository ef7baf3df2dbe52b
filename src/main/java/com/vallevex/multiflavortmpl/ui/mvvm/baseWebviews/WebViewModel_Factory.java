/*
 * Builds WebViewModel instances for Dagger: get asks the provider for a coroutine scope on every
 * call and passes it to newInstance, so each call returns a new view model, not a cached one.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews;

import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  public WebViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(appCoroutineScopeProvider.get());
  }

  public static WebViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    return new WebViewModel_Factory(appCoroutineScopeProvider);
  }

  /**
   * Static, so a caller that already holds a scope can build the view model without any Provider.
   */
  public static WebViewModel newInstance(AppCoroutineScope appCoroutineScope) {
    return new WebViewModel(appCoroutineScope);
  }
}
