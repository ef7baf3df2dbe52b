/*
 * Fills the injected members of a UserCompetenceFragment: the saved-state view model factory goes
 * in through the base fragment's injector as a lazy handle, and the network error handler is
 * fetched and assigned directly.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userCompetence;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCompetenceFragment_MembersInjector implements MembersInjector<UserCompetenceFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public UserCompetenceFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<UserCompetenceFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new UserCompetenceFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UserCompetenceFragment instance) {
    // DoubleCheck.lazy wraps the provider so get is called at most once, on first use of the Lazy,
    // and the result is cached; the factory is not created during injection.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Unlike the factory, the error handler is resolved now, at injection time.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectNetworkErrorHandler(UserCompetenceFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Writes the field directly, so the fragment field must be visible from this package.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
