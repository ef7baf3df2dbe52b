/*
 * Fills the two injected members of a LibraryListFragment. The default view-model factory is set
 * through BaseViewModelSavedStateFragment_MembersInjector and handed over as a lazy wrapper. The
 * NetworkErrorHandler is written straight into the fragment's own field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LibraryListFragment_MembersInjector implements
    MembersInjector<LibraryListFragment> {
  /**
   * Held as a provider; it is wrapped per injection, so each fragment gets its own lazy handle.
   */
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public LibraryListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<LibraryListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new LibraryListFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LibraryListFragment instance) {
    // DoubleCheck.lazy puts off calling the provider until the fragment first asks for the
    // factory, then returns that same instance on later calls. The network handler below is
    // instead resolved at injection time.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  /**
   * Static so that other injectors can set this one field; direct assignment needs the field to be
   * non-private.
   */
  public static void injectNetworkErrorHandler(LibraryListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
