/*
 * Implements Dagger's MembersInjector for MainMenuListFragment. It holds two Providers, and on
 * injectMembers it takes one value from each and writes it into the fragment's viewModelFactory
 * and networkErrorHandler fields. The static inject methods let a caller set either field directly
 * without going through a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuListFragment_MembersInjector implements MembersInjector<MainMenuListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public MainMenuListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MainMenuListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MainMenuListFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainMenuListFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each Provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(
      MainMenuListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay accessible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(
      MainMenuListFragment instance, NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

}
