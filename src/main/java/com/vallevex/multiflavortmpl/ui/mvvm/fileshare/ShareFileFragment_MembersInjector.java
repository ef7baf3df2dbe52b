/*
 * Injects a ShareFileFragment in two steps. First, the inherited default view-model factory is set
 * through BaseViewModelSavedStateFragment_MembersInjector as a lazily resolved value. Then the
 * fragment's own networkErrorHandler field is assigned from its provider. Base-class members are
 * therefore set before the subclass field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShareFileFragment_MembersInjector implements MembersInjector<ShareFileFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ShareFileFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<ShareFileFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ShareFileFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShareFileFragment instance) {
    // DoubleCheck.lazy wraps the provider so the InjectingSavedStateViewModelFactory is not built
    // until first requested, and after that the same object is returned for this fragment.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(ShareFileFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Static, so the field can be set without an injector instance.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
