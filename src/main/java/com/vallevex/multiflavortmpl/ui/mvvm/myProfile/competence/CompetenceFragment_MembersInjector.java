/*
 * Injects a CompetenceFragment's fields after the fragment is constructed. The view-model factory
 * provider is wrapped in a lazy, memoized handle and passed to the base fragment's injector. The
 * network error handler is fetched from its provider during injection and written straight into
 * the fragment. The constructor and create only store the two providers, so nothing is resolved
 * until injectMembers runs.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.competence;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CompetenceFragment_MembersInjector implements MembersInjector<CompetenceFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public CompetenceFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider
      ) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<CompetenceFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider
        ) {
    return new CompetenceFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider
    );
  }

  @Override
  public void injectMembers(CompetenceFragment instance) {
    // DoubleCheck.lazy defers the factory lookup until the fragment first calls get, then returns
    // that same instance every time after. The base fragment's own static injector sets the field
    // it declares.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // This dependency is resolved eagerly, so a provider that throws here stops injection after
    // the lazy factory has already been set.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(CompetenceFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // A plain field write, which requires networkErrorHandler to be accessible from this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
