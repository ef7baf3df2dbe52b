/*
 * Builds a ListMapper between FileCategory and NetworkFileCategory: get() takes a
 * NetworkFileCategoryMapper from its provider, the type
 * MapperModule_ProvideFileCategoryMapperFactory produces, and passes it to the module's
 * provideFileCategoryListMapperImpl.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkFileCategoryMapper;
import com.vallevex.multiflavortmpl.domain.entities.FileCategory;
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideFileCategoryListMapperImplFactory implements Factory<ListMapper<FileCategory, NetworkFileCategory>> {
  private final MapperModule module;

  /**
   * Read on every get(); no mapper is kept between requests.
   */
  private final Provider<NetworkFileCategoryMapper> networkFileCategoryMapperProvider;

  public MapperModule_ProvideFileCategoryListMapperImplFactory(MapperModule module, Provider<NetworkFileCategoryMapper> networkFileCategoryMapperProvider) {
    this.module = module;
    this.networkFileCategoryMapperProvider = networkFileCategoryMapperProvider;
  }

  @Override
  public ListMapper<FileCategory, NetworkFileCategory> get() {
    // The provider runs before the module method, so a failure while building the item mapper
    // means the list mapper is not built.
    return provideFileCategoryListMapperImpl(module, networkFileCategoryMapperProvider.get());
  }

  public static MapperModule_ProvideFileCategoryListMapperImplFactory create(MapperModule module, Provider<NetworkFileCategoryMapper> networkFileCategoryMapperProvider) {
    return new MapperModule_ProvideFileCategoryListMapperImplFactory(module, networkFileCategoryMapperProvider);
  }

  /**
   * Static so it runs without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ListMapper<FileCategory, NetworkFileCategory> provideFileCategoryListMapperImpl(MapperModule instance, NetworkFileCategoryMapper networkFileCategoryMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCategoryListMapperImpl(networkFileCategoryMapper));
  }
}
