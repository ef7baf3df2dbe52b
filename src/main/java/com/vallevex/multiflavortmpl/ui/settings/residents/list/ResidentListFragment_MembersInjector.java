/*
 * Fills six dependencies into a ResidentListFragment by assigning its fields directly. The
 * constructor, or the static create method, keeps one Provider per dependency. Each injectMembers
 * call then asks every provider for a value and passes it to the matching static inject method,
 * which writes exactly one field. The static inject methods can also be called on their own to set
 * a single field without the others.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.list;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentListFragment_MembersInjector implements MembersInjector<ResidentListFragment> {
  /**
   * Providers are held instead of the values themselves, so the values are fetched at injection
   * time; whether repeated injections receive the same object depends on how each provider is
   * scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ListMapper<Community, NetworkCommunity>> communityListMapperProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  public ResidentListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ListMapper<Community, NetworkCommunity>> communityListMapperProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    // References are stored without null checks, so a null provider only fails later, when
    // injectMembers calls get on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.communityListMapperProvider = communityListMapperProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
  }

  public static MembersInjector<ResidentListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ListMapper<Community, NetworkCommunity>> communityListMapperProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new ResidentListFragment_MembersInjector(viewModelFactoryProvider, apiInterfaceProvider, networkErrorHandlerProvider, preferencesProvider, communityListMapperProvider, getUserUuidUseCaseProvider);
  }

  @Override
  public void injectMembers(ResidentListFragment instance) {
    // Each provider's get is called once per injection, in this fixed order. If a provider throws,
    // the fields assigned before it stay set and the later ones stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCommunityListMapper(instance, communityListMapperProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
  }

  public static void injectViewModelFactory(ResidentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field directly from another class requires the fragment's field to be
    // non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApiInterface(ResidentListFragment instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(ResidentListFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectPreferences(ResidentListFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectCommunityListMapper(ResidentListFragment instance,
      ListMapper<Community, NetworkCommunity> communityListMapper) {
    instance.communityListMapper = communityListMapper;
  }

  public static void injectGetUserUuidUseCase(ResidentListFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }
}
