/*
 * Sets the two dependencies a LibraryDetailFragment needs, a ViewModelProvider.Factory and a
 * NetworkErrorHandler. It pulls one value from each Provider and writes it straight into the
 * fragment's fields.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryDetailFragment_MembersInjector implements
    MembersInjector<LibraryDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public LibraryDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<LibraryDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new LibraryDetailFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets a shared or a fresh instance
   * depends on how those providers are bound.
   */
  @Override
  public void injectMembers(LibraryDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  /**
   * Static so that other injectors can set this one field. It assigns the field directly, so the
   * field in LibraryDetailFragment must not be private.
   */
  public static void injectViewModelFactory(LibraryDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(LibraryDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
