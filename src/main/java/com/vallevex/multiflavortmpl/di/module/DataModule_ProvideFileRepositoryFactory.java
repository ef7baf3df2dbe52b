/*
 * Supplies the FileRepository by handing an ApiInterfaceNoAuth, rather than the ApiInterface the
 * neighbouring factories use, to DataModule.provideFileRepository; get() resolves that single
 * provider on each call and returns the module's result after a null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoAuth;
import com.vallevex.multiflavortmpl.domain.repository.FileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final DataModule module;

  private final Provider<ApiInterfaceNoAuth> apiInterfaceNoAuthProvider;

  public DataModule_ProvideFileRepositoryFactory(DataModule module, Provider<ApiInterfaceNoAuth> apiInterfaceNoAuthProvider) {
    this.module = module;
    this.apiInterfaceNoAuthProvider = apiInterfaceNoAuthProvider;
  }

  @Override
  public FileRepository get() {
    // No result is cached here, so every call re-runs the module method with whatever the provider
    // yields at that moment.
    return provideFileRepository(module, apiInterfaceNoAuthProvider.get());
  }

  public static DataModule_ProvideFileRepositoryFactory create(DataModule module, Provider<ApiInterfaceNoAuth> apiInterfaceNoAuthProvider) {
    return new DataModule_ProvideFileRepositoryFactory(module, apiInterfaceNoAuthProvider);
  }

  public static FileRepository provideFileRepository(DataModule instance, ApiInterfaceNoAuth apiInterfaceNoAuth) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(apiInterfaceNoAuth));
  }
}
