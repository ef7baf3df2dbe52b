/*
 * Fills IssuesFragment's injected members from two providers. The view model factory is handed to
 * the base class injector as a lazy value. The network error handler is resolved at once and
 * written straight into the fragment's field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public final class IssuesFragment_MembersInjector implements MembersInjector<IssuesFragment> {
	private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;
	private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

	public IssuesFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
										  Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
		this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
		this.networkErrorHandlerProvider = networkErrorHandlerProvider;
	}

	public static MembersInjector<IssuesFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
														 Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
		return new IssuesFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
	}

	@Override
	public void injectMembers(IssuesFragment instance) {
		// DoubleCheck.lazy defers building the factory until the Lazy is first read, then returns
		// that same instance on later reads; the base class injector sets the inherited field.
		BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
		// Resolved eagerly on each injectMembers call; whether that yields a new handler depends
		// on the provider's binding.
		injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
	}

	@dagger.internal.InjectedFieldSignature("com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.IssuesFragment.networkErrorHandler")
	public static void injectNetworkErrorHandler(IssuesFragment instance, NetworkErrorHandler networkErrorHandler) {
		// Writes the field directly, so networkErrorHandler must stay non-private and visible
		// within this package.
		instance.networkErrorHandler = networkErrorHandler;
	}
}
