/*
 * Exposes the NetworkLibraryCategoryMapper returned by the parameterless
 * MapperModule.provideNetworkLibraryCategoryMapper.
 * MapperModule_ProvideNetworkLibraryCategoryMapperImplFactory takes this type as the element
 * mapper of its list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryCategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkLibraryCategoryMapperFactory implements Factory<NetworkLibraryCategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkLibraryCategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkLibraryCategoryMapper get() {
    // Each call asks the module again, because nothing is stored beyond the module reference.
    return provideNetworkLibraryCategoryMapper(module);
  }

  public static MapperModule_ProvideNetworkLibraryCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkLibraryCategoryMapperFactory(module);
  }

  public static NetworkLibraryCategoryMapper provideNetworkLibraryCategoryMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLibraryCategoryMapper());
  }
}
