/*
 * Dagger member injector that fills four package-visible fields of a ResidentAddFragment:
 * preferences, the user-UUID use case, the API interface and the network error handler. The
 * constructor, or create, stores one Provider per field. injectMembers gets a value from each
 * provider and passes it to the matching static inject method, which just assigns the field. Each
 * static method can also be called alone to set a single field.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.add;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentAddFragment_MembersInjector implements MembersInjector<ResidentAddFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ResidentAddFragment_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<ResidentAddFragment> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ResidentAddFragment_MembersInjector(preferencesProvider, getUserUuidUseCaseProvider, apiInterfaceProvider, networkErrorHandlerProvider);
  }

  /**
   * The providers are asked again on every call, so whether two fragments share an object depends
   * on how each binding is scoped, not on this class. Fields are filled in this fixed order,
   * starting with preferences, and no value is checked for null.
   */
  @Override
  public void injectMembers(ResidentAddFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectPreferences(ResidentAddFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGetUserUuidUseCase(ResidentAddFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }

  public static void injectApiInterface(ResidentAddFragment instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(ResidentAddFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
