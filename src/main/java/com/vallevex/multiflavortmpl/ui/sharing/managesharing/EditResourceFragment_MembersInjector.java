/*
 * Dagger members injector for EditResourceFragment: it holds one provider per injected dependency
 * and fills a given fragment's fields in injectMembers. The view model factory is handed to the
 * base class's injector wrapped in DoubleCheck.lazy, so it is obtained from its provider only on
 * first use and reused after that. The error handler and user mapper are fetched at once and
 * written straight into the fragment's package-visible fields. The constructor and create only
 * store the providers; nothing is resolved until injectMembers runs.
 */
package com.vallevex.multiflavortmpl.ui.sharing.managesharing;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment_MembersInjector;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("QualifierReferencedInMemberType")
public final class EditResourceFragment_MembersInjector implements MembersInjector<EditResourceFragment> {
  /**
   * Providers are kept unresolved; each injectMembers call asks them again, so scoping is left to
   * the providers.
   */
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<NetworkUserMeMapper> userMapperProvider;

  public EditResourceFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<NetworkUserMeMapper> userMapperProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<EditResourceFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<NetworkUserMeMapper> userMapperProvider) {
    return new EditResourceFragment_MembersInjector(defaultViewModelFactoryProvider, networkErrorHandlerProvider, userMapperProvider);
  }

  @Override
  public void injectMembers(EditResourceFragment instance) {
    // Inherited members are injected first, through the base fragment's own injector.
    BaseViewModelSavedStateFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
  }

  public static void injectNetworkErrorHandler(EditResourceFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectUserMapper(EditResourceFragment instance, NetworkUserMeMapper userMapper) {
    instance.userMapper = userMapper;
  }
}
