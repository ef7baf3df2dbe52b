/*
 * Supplies a ListMapper from NetworkPageItem to PageItem by passing a per-item
 * NetworkPageItemMapper, taken from its provider, to the module's list-mapper method. The item
 * mapper is resolved only when get() runs. Each call resolves it again and calls the module again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkPageItemMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPageItem;
import com.vallevex.multiflavortmpl.domain.entities.PageItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating implementation for {@link ListMapper}
 */

public final class MapperModule_ProvideNetworkPageItemListMapperFactory implements Factory<ListMapper<PageItem, NetworkPageItem>> {
  private final MapperModule module;

  /**
   * Source of the per-item mapper that the returned list mapper is built around.
   */
  private final Provider<NetworkPageItemMapper> mapperProvider;

  public MapperModule_ProvideNetworkPageItemListMapperFactory(MapperModule module, Provider<NetworkPageItemMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<PageItem, NetworkPageItem> get() {
    return provideNetworkPageItemListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPageItemListMapperFactory create(MapperModule module, Provider<NetworkPageItemMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkPageItemListMapperFactory(module, mapperProvider);
  }

  public static ListMapper<PageItem, NetworkPageItem> provideNetworkPageItemListMapper(MapperModule instance, NetworkPageItemMapper mapper) {
    // A null list mapper from the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPageItemListMapper(mapper));
  }
}
