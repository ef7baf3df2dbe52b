/*
 * Lets Dagger obtain a DebugModeRepository by passing SharedPrefs from its provider to
 * DataModule.provideStagingModeRepository. The binding is keyed by the return type
 * DebugModeRepository, so dependents request that type, whatever the method is called.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideStagingModeRepositoryFactory implements Factory<DebugModeRepository> {
  private final DataModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DataModule_ProvideStagingModeRepositoryFactory(DataModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DebugModeRepository get() {
    // SharedPrefs is resolved again on every call, and the module method runs each time.
    return provideStagingModeRepository(module, sharedPrefsProvider.get());
  }

  public static DataModule_ProvideStagingModeRepositoryFactory create(DataModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new DataModule_ProvideStagingModeRepositoryFactory(module, sharedPrefsProvider);
  }

  public static DebugModeRepository provideStagingModeRepository(DataModule instance, SharedPrefs sharedPrefs) {
    // Throws if the module method returns null, so dependents never receive a null
    // DebugModeRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideStagingModeRepository(sharedPrefs));
  }
}
