/*
 * Supplies DebugModeRepositoryImpl objects using only a provider of SharedPrefs. Each get()
 * resolves SharedPrefs and passes it to newInstance, which constructs a new repository.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DebugModeRepositoryImpl_Factory implements Factory<DebugModeRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DebugModeRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DebugModeRepositoryImpl get() {
    // SharedPrefs is requested on each call rather than in the constructor, so the factory can
    // exist before SharedPrefs is available.
    return newInstance(sharedPrefsProvider.get());
  }

  public static DebugModeRepositoryImpl_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DebugModeRepositoryImpl_Factory(sharedPrefsProvider);
  }

  public static DebugModeRepositoryImpl newInstance(SharedPrefs sharedPrefs) {
    return new DebugModeRepositoryImpl(sharedPrefs);
  }
}
