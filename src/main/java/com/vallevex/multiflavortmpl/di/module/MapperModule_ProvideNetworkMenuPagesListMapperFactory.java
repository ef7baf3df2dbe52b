/*
 * Supplies a ListMapper typed on MenuPages and NetworkMenuPages for Dagger by having MapperModule
 * wrap a NetworkMenuPagesMapper. get() pulls that mapper from its provider and passes it, with the
 * module, to the static provide method, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMenuPagesMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMenuPages;
import com.vallevex.multiflavortmpl.domain.entities.MenuPages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMenuPagesListMapperFactory implements Factory<ListMapper<MenuPages, NetworkMenuPages>> {
  private final MapperModule module;

  /**
   * Asked on every get() call rather than at construction. The list mapper is therefore built
   * around whatever NetworkMenuPagesMapper the provider returns at that moment, the type
   * MapperModule_ProvideNetworkMenuPagesMapperFactory supplies.
   */
  private final javax.inject.Provider<NetworkMenuPagesMapper> mapperProvider;

  public MapperModule_ProvideNetworkMenuPagesListMapperFactory(MapperModule module, javax.inject.Provider<NetworkMenuPagesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<MenuPages, NetworkMenuPages> get() {
    return provideNetworkMenuPagesListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMenuPagesListMapperFactory create(MapperModule module, javax.inject.Provider<NetworkMenuPagesMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkMenuPagesListMapperFactory(module, mapperProvider);
  }

  /**
   * Static, so a caller already holding the module and mapper can skip the factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ListMapper<MenuPages, NetworkMenuPages> provideNetworkMenuPagesListMapper(MapperModule instance, NetworkMenuPagesMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMenuPagesListMapper(mapper));
  }
}
