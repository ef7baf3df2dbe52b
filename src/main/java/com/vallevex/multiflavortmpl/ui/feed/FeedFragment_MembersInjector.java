/*
 * Fills the Gson, AppPreferences and ViewModelProvider.Factory fields of a FeedFragment for
 * Dagger. create stores one Provider per dependency. injectMembers asks each provider for an
 * instance and hands it to the matching static inject method, which assigns the fragment's field
 * directly.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedFragment> create(Provider<Gson> gsonProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedFragment_MembersInjector(gsonProvider, preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Each field takes its value from one Provider.get call per injection, in the order Gson,
    // preferences, factory; a provider that throws leaves the later fields unset.
    injectGson(instance, gsonProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a single field can be set from a value already at hand without any
   * Provider.
   */
  public static void injectGson(FeedFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPreferences(FeedFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
