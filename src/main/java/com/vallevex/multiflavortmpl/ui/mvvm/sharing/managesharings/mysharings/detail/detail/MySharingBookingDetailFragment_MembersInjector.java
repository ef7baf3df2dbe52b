/*
 * Fills the viewModelFactory and networkErrorHandler fields of MySharingBookingDetailFragment from
 * two providers. injectMembers sets them in that order by calling get on each provider for every
 * injection. The two static inject methods assign one field each, so the fields must be reachable
 * from this package.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySharingBookingDetailFragment_MembersInjector implements MembersInjector<MySharingBookingDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public MySharingBookingDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<MySharingBookingDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MySharingBookingDetailFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MySharingBookingDetailFragment instance) {
    // Whether get returns a fresh or a shared instance depends on how each provider is bound, not
    // on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(MySharingBookingDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, so the field holds whatever the caller passes.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(MySharingBookingDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
