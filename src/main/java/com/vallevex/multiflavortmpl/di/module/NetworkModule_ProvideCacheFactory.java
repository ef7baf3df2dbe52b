/*
 * Adapts NetworkModule.provideCache to Dagger's Factory. get() fetches the directory from the File
 * provider and calls the static helper, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // Each call builds a new Cache object over whatever directory the File provider returns at
    // that moment.
    return provideCache(module, cacheFileProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<File> cacheFileProvider) {
    return new NetworkModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideCache(NetworkModule instance, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheFile));
  }
}
