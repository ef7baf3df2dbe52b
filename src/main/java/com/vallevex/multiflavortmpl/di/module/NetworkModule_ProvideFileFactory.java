/*
 * Adapts NetworkModule.provideFile to Dagger's Factory. get() pulls the Application from its
 * provider and calls the static helper, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideFileFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The module runs on every call, so its exists check and mkdirs repeat each time a File is
    // requested.
    return provideFile(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideFileFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideFileFactory(module, applicationProvider);
  }

  public static File provideFile(NetworkModule instance, Application application) {
    // Callers that already hold an Application can use this without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFile(application));
  }
}
