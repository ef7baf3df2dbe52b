/*
 * Injects a CardDetailFragment's AppPreferences, GetUserUuidUseCase and ViewModelProvider.Factory
 * fields through Dagger's MembersInjector contract. The constructor, or create, keeps one Provider
 * per dependency. injectMembers pulls an instance from each and passes it to a static setter that
 * writes the fragment's field. The fields must be visible to this package, since the setters
 * assign them directly.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailFragment_MembersInjector implements MembersInjector<CardDetailFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardDetailFragment_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardDetailFragment> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardDetailFragment_MembersInjector(preferencesProvider, getUserUuidUseCaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardDetailFragment instance) {
    // The calls run in a fixed order with one Provider.get each; if a provider throws, the fields
    // after it stay unset.
    injectPreferences(instance, preferencesProvider.get());
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPreferences(CardDetailFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Public static setters let a single field be assigned from an existing value without building
   * the injector.
   */
  public static void injectGetUserUuidUseCase(CardDetailFragment instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }

  public static void injectViewModelFactory(CardDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
