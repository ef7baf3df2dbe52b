/*
 * Supplies an OnBoardingRepository by calling DataModule.provideOnBoardingRepository with
 * SharedPrefs and an ApiInterface. get() resolves both Providers, SharedPrefs first, and routes
 * the values through the static provideOnBoardingRepository, which forwards to the module and
 * rejects null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final DataModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * SharedPrefs comes before ApiInterface, matching the module method's parameter order, and
   * create keeps the same order. Swapping the two at a call site would not compile, since the
   * Provider types differ.
   */
  public DataModule_ProvideOnBoardingRepositoryFactory(
      DataModule module,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    return provideOnBoardingRepository(
        module,
        sharedPrefsProvider.get(),
        apiInterfaceProvider.get());
  }

  public static DataModule_ProvideOnBoardingRepositoryFactory create(DataModule module, Provider<SharedPrefs> sharedPrefsProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new DataModule_ProvideOnBoardingRepositoryFactory(module, sharedPrefsProvider, apiInterfaceProvider);
  }

  /** Proxies {@link DataModule#provideOnBoardingRepository(SharedPrefs, ApiInterface)}. */
  public static OnBoardingRepository provideOnBoardingRepository(DataModule module, SharedPrefs sharedPrefs, ApiInterface apiInterface) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // return it.
    return Preconditions.checkNotNullFromProvides(
        module.provideOnBoardingRepository(sharedPrefs, apiInterface));
  }
}
