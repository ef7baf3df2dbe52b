/*
 * Sets the preferences, user mapper and view model factory fields of a CreatePostFragment from
 * three providers. injectMembers calls get() on each provider in that order. The static inject
 * methods write the fields directly, so those fields must be visible in this package.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostFragment_MembersInjector implements MembersInjector<CreatePostFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<NetworkUserMeMapper> userMapperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePostFragment_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<NetworkUserMeMapper> userMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userMapperProvider = userMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static MembersInjector<CreatePostFragment> create(
      Provider<AppPreferences> preferencesProvider, Provider<NetworkUserMeMapper> userMapperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePostFragment_MembersInjector(preferencesProvider, userMapperProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is asked anew on every injection; whether it returns a shared instance depends
   * on how it is bound.
   */
  @Override
  public void injectMembers(CreatePostFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPreferences(CreatePostFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserMapper(CreatePostFragment instance, NetworkUserMeMapper userMapper) {
    instance.userMapper = userMapper;
  }

  public static void injectViewModelFactory(CreatePostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
