/*
 * Produces the ListMapper over LibraryEntry and NetworkLibraryEntry: get() resolves a
 * NetworkLibraryEntryMapper, then passes it to MapperModule.provideLibraryEntryListMapperImpl. The
 * element mapper has the type that the provideLibraryEntryMapper factory supplies, so resolving
 * this binding also involves that one.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper;
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry;
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideLibraryEntryListMapperImplFactory implements Factory<ListMapper<LibraryEntry, NetworkLibraryEntry>> {
  private final MapperModule module;

  /**
   * Deferred: the mapper is fetched only inside get(), once per call.
   */
  private final Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapperProvider;

  public MapperModule_ProvideLibraryEntryListMapperImplFactory(MapperModule module, Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapperProvider) {
    this.module = module;
    this.networkLibraryEntryMapperProvider = networkLibraryEntryMapperProvider;
  }

  @Override
  public ListMapper<LibraryEntry, NetworkLibraryEntry> get() {
    // The provider is queried first; if it throws, the module method is never reached, and nothing
    // is cached between calls.
    return provideLibraryEntryListMapperImpl(module, networkLibraryEntryMapperProvider.get());
  }

  public static MapperModule_ProvideLibraryEntryListMapperImplFactory create(MapperModule module, Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapperProvider) {
    return new MapperModule_ProvideLibraryEntryListMapperImplFactory(module, networkLibraryEntryMapperProvider);
  }

  public static ListMapper<LibraryEntry, NetworkLibraryEntry> provideLibraryEntryListMapperImpl(MapperModule instance, NetworkLibraryEntryMapper networkLibraryEntryMapper) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryEntryListMapperImpl(networkLibraryEntryMapper));
  }
}
