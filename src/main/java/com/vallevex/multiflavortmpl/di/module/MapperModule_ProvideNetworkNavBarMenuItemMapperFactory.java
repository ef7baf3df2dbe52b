/*
 * Supplies a NetworkNavBarMenuItemMapper for Dagger, built by MapperModule from a
 * NullableDtoListMapper typed on MenuItem and NetworkAppMenuItem. get() resolves that list mapper,
 * then the static provide method calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkNavBarMenuItemMapper;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNavBarMenuItemMapperFactory implements Factory<NetworkNavBarMenuItemMapper> {
  private final MapperModule module;

  /**
   * Only read inside get(), so constructing this factory resolves nothing. Each get() asks the
   * provider again before calling the module.
   */
  private final javax.inject.Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> mapperProvider;

  public MapperModule_ProvideNetworkNavBarMenuItemMapperFactory(MapperModule module,
      javax.inject.Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkNavBarMenuItemMapper get() {
    return provideNetworkNavBarMenuItemMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkNavBarMenuItemMapperFactory create(MapperModule module,
      javax.inject.Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> mapperProvider) {
    return new MapperModule_ProvideNetworkNavBarMenuItemMapperFactory(module, mapperProvider);
  }

  /**
   * Static path for callers that already hold the NullableDtoListMapper. checkNotNullFromProvides
   * turns a null module result into a NullPointerException.
   */
  public static NetworkNavBarMenuItemMapper provideNetworkNavBarMenuItemMapper(MapperModule instance,
      NullableDtoListMapper<MenuItem, NetworkAppMenuItem> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNavBarMenuItemMapper(mapper));
  }
}
