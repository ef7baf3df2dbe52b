/*
 * Supplies a ListMapper between LibraryCategory and NetworkLibraryCategory, created by
 * MapperModule.provideNetworkLibraryCategoryMapperImpl from a single NetworkLibraryCategoryMapper.
 * That mapper is the type MapperModule_ProvideNetworkLibraryCategoryMapperFactory also supplies,
 * and it is read from the stored provider on every get().
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryCategoryMapper;
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLibraryCategoryMapperImplFactory implements Factory<ListMapper<LibraryCategory, NetworkLibraryCategory>> {
  private final MapperModule module;

  private final Provider<NetworkLibraryCategoryMapper> networkLibraryCategoryMapperProvider;

  public MapperModule_ProvideNetworkLibraryCategoryMapperImplFactory(MapperModule module, Provider<NetworkLibraryCategoryMapper> networkLibraryCategoryMapperProvider) {
    this.module = module;
    this.networkLibraryCategoryMapperProvider = networkLibraryCategoryMapperProvider;
  }

  @Override
  public ListMapper<LibraryCategory, NetworkLibraryCategory> get() {
    // The element mapper is resolved here rather than in the constructor, so building this factory
    // never creates the category mapper.
    return provideNetworkLibraryCategoryMapperImpl(module, networkLibraryCategoryMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLibraryCategoryMapperImplFactory create(MapperModule module, Provider<NetworkLibraryCategoryMapper> networkLibraryCategoryMapperProvider) {
    return new MapperModule_ProvideNetworkLibraryCategoryMapperImplFactory(module, networkLibraryCategoryMapperProvider);
  }

  public static ListMapper<LibraryCategory, NetworkLibraryCategory> provideNetworkLibraryCategoryMapperImpl(MapperModule instance, NetworkLibraryCategoryMapper networkLibraryCategoryMapper) {
    // checkNotNullFromProvides throws a NullPointerException on a null list mapper, so the failure
    // shows at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLibraryCategoryMapperImpl(networkLibraryCategoryMapper));
  }
}
