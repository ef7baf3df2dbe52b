/*
 * Supplies a NetworkMenuPagesMapper for Dagger, built by MapperModule from a ListMapper typed on
 * PageItem and NetworkPageItem. get() resolves that list mapper through its provider, then the
 * static provide method calls the module and refuses a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMenuPagesMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPageItem;
import com.vallevex.multiflavortmpl.domain.entities.PageItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMenuPagesMapperFactory implements Factory<NetworkMenuPagesMapper> {
  private final MapperModule module;

  /**
   * Only read inside get(), never in the constructor, so creating this factory resolves nothing.
   * Each request asks the provider again for the list mapper.
   */
  private final javax.inject.Provider<ListMapper<PageItem, NetworkPageItem>> listMapperProvider;

  public MapperModule_ProvideNetworkMenuPagesMapperFactory(MapperModule module, javax.inject.Provider<ListMapper<PageItem, NetworkPageItem>> listMapperProvider) {
    this.module = module;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public NetworkMenuPagesMapper get() {
    return provideNetworkMenuPagesMapper(module, listMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMenuPagesMapperFactory create(MapperModule module, javax.inject.Provider<ListMapper<PageItem, NetworkPageItem>> listMapperProvider) {
    return new MapperModule_ProvideNetworkMenuPagesMapperFactory(module, listMapperProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException from checkNotNullFromProvides,
   * instead of a null reaching the injection site.
   */
  public static NetworkMenuPagesMapper provideNetworkMenuPagesMapper(MapperModule instance, ListMapper<PageItem, NetworkPageItem> listMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMenuPagesMapper(listMapper));
  }
}
