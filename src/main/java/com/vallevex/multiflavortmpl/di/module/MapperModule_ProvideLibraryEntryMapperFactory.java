/*
 * Supplies NetworkLibraryEntryMapper through MapperModule.provideLibraryEntryMapper on every
 * get(), and that mapper feeds the library entry list mapper binding.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideLibraryEntryMapperFactory implements Factory<NetworkLibraryEntryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideLibraryEntryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkLibraryEntryMapper get() {
    return provideLibraryEntryMapper(module);
  }

  public static MapperModule_ProvideLibraryEntryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideLibraryEntryMapperFactory(module);
  }

  public static NetworkLibraryEntryMapper provideLibraryEntryMapper(MapperModule instance) {
    // Fails fast with a NullPointerException if the module returns null; the factory holds no
    // instance, so each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryEntryMapper());
  }
}
