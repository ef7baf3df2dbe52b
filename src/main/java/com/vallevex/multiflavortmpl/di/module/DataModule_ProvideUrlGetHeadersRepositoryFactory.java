/*
 * Supplies a UrlGetHeadersRepository to Dagger. It depends on ApiInterfaceNoRedirects, a binding
 * separate from the ApiInterface used by the other repository factories, and forwards it to
 * DataModule.provideUrlGetHeadersRepository.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoRedirects;
import com.vallevex.multiflavortmpl.domain.repository.UrlGetHeadersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideUrlGetHeadersRepositoryFactory implements Factory<UrlGetHeadersRepository> {
  private final DataModule module;

  /**
   * Typed as ApiInterfaceNoRedirects, so Dagger injects that binding rather than ApiInterface;
   * changing it means changing the module method's parameter too.
   */
  private final Provider<ApiInterfaceNoRedirects> apiInterfaceNoRedirectsProvider;

  public DataModule_ProvideUrlGetHeadersRepositoryFactory(DataModule module, Provider<ApiInterfaceNoRedirects> apiInterfaceNoRedirectsProvider) {
    this.module = module;
    this.apiInterfaceNoRedirectsProvider = apiInterfaceNoRedirectsProvider;
  }

  @Override
  public UrlGetHeadersRepository get() {
    // The API binding is resolved on every call, and no repository is kept between calls.
    return provideUrlGetHeadersRepository(module, apiInterfaceNoRedirectsProvider.get());
  }

  public static DataModule_ProvideUrlGetHeadersRepositoryFactory create(DataModule module, Provider<ApiInterfaceNoRedirects> apiInterfaceNoRedirectsProvider) {
    return new DataModule_ProvideUrlGetHeadersRepositoryFactory(module, apiInterfaceNoRedirectsProvider);
  }

  public static UrlGetHeadersRepository provideUrlGetHeadersRepository(DataModule instance, ApiInterfaceNoRedirects apiInterfaceNoRedirects) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlGetHeadersRepository(apiInterfaceNoRedirects));
  }
}
