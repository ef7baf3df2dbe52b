/*
 * Gives Dagger a SveaRepository by passing the Application from its provider to
 * DataModule.provideSveaRepository. The static provide method performs the same call with a
 * non-null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSveaRepositoryFactory implements Factory<SveaRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSveaRepositoryFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SveaRepository get() {
    // This class caches nothing, so every call reaches the module method again with a freshly
    // resolved Application.
    return provideSveaRepository(module, applicationProvider.get());
  }

  public static DataModule_ProvideSveaRepositoryFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideSveaRepositoryFactory(module, applicationProvider);
  }

  public static SveaRepository provideSveaRepository(DataModule instance, Application application) {
    // A null from the module fails immediately rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSveaRepository(application));
  }
}
