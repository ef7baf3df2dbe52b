/*
 * Fills the two injectable fields of a PublicSharingListFragment that already exists, taking one
 * value from each stored Provider. injectMembers asks for the ViewModel factory first and the
 * network error handler second. The static inject methods let a caller set either field alone with
 * a value it already holds.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PublicSharingListFragment_MembersInjector implements MembersInjector<PublicSharingListFragment> {
  // This provider is asked again on every injectMembers call, so a fragment injected twice queries
  // it twice.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PublicSharingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  // Only wraps the providers; none of them is called until injectMembers runs.
  public static MembersInjector<PublicSharingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PublicSharingListFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PublicSharingListFragment instance) {
    // If this provider throws, the next line never runs and networkErrorHandler stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(PublicSharingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's field must stay visible from this package;
    // making it private stops this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(PublicSharingListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
