/*
 * Supplies AppVersionRepository instances by calling DataModule.provideAppVersionRepository with
 * an ApiInterface and a NullableDtoListMapper typed on AppVersion and NetworkAppVersion. The
 * constructor only stores providers. Nothing is resolved until get runs, so the repository's
 * inputs are obtained at injection time rather than when the factory is built.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppVersionRepositoryFactory implements Factory<AppVersionRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The full parameterized type is part of the Dagger key. A binding for a different mapper type,
   * even over the same element types, does not satisfy this provider.
   */
  private final Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> mapperProvider;

  public DataModule_ProvideAppVersionRepositoryFactory(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> mapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppVersionRepository get() {
    // The API provider is resolved first, then the mapper, and a fresh module call follows each
    // time get is invoked.
    return provideAppVersionRepository(module, apiInterfaceProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideAppVersionRepositoryFactory create(DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> mapperProvider) {
    return new DataModule_ProvideAppVersionRepositoryFactory(module, apiInterfaceProvider, mapperProvider);
  }

  public static AppVersionRepository provideAppVersionRepository(DataModule instance,
      ApiInterface apiInterface, NullableDtoListMapper<AppVersion, NetworkAppVersion> mapper) {
    // The module method's result is passed through a null check, which throws a
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionRepository(apiInterface, mapper));
  }
}
