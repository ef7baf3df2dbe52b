/*
 * Sets the two injectable fields of a PublicSharingSearchFragment, using one stored Provider for
 * each field. injectMembers resolves the ViewModel factory before the network error handler. The
 * two static inject methods assign a single field from a value the caller supplies, without using
 * any provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PublicSharingSearchFragment_MembersInjector implements MembersInjector<PublicSharingSearchFragment> {
  // This provider is queried on each injectMembers call, never cached here.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PublicSharingSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  // Creates the injector around the given providers without resolving either of them.
  public static MembersInjector<PublicSharingSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PublicSharingSearchFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PublicSharingSearchFragment instance) {
    // A failure in this provider aborts injection before networkErrorHandler is assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(PublicSharingSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment's viewModelFactory must remain non-private
    // and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(PublicSharingSearchFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
