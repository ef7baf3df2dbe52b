/*
 * Adapts WebViewOverrideUrlViewModel_Factory to the view model's Factory interface:
 * create(SavedStateHandle) forwards the handle to the delegate's get. The static create wraps a
 * single adapter in an InstanceFactory, so the returned Provider gives back that same adapter on
 * every get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WebViewOverrideUrlViewModel_Factory_Impl implements WebViewOverrideUrlViewModel.Factory {
  private final WebViewOverrideUrlViewModel_Factory delegateFactory;

  WebViewOverrideUrlViewModel_Factory_Impl(WebViewOverrideUrlViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebViewOverrideUrlViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<WebViewOverrideUrlViewModel.Factory> create(
      WebViewOverrideUrlViewModel_Factory delegateFactory) {
    return InstanceFactory.<WebViewOverrideUrlViewModel.Factory>create(new WebViewOverrideUrlViewModel_Factory_Impl(delegateFactory));
  }
}
