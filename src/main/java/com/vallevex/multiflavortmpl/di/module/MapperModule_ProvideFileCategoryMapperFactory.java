/*
 * Produces a NetworkFileCategoryMapper from MapperModule with no further dependency, the item
 * mapper that the file category list mapper factory asks for; each get() calls the module again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.library.NetworkFileCategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideFileCategoryMapperFactory implements Factory<NetworkFileCategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideFileCategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkFileCategoryMapper get() {
    return provideFileCategoryMapper(module);
  }

  public static MapperModule_ProvideFileCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideFileCategoryMapperFactory(module);
  }

  /**
   * Static entry point; a null from provideFileCategoryMapper makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static NetworkFileCategoryMapper provideFileCategoryMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCategoryMapper());
  }
}
