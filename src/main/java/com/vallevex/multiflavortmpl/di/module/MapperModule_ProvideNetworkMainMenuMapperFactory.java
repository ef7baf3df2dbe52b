/*
 * Builds the NetworkMainMenuMapper by fetching a NullableDtoListMapper between MenuItem and
 * NetworkAppMenuItem and passing it to MapperModule.provideNetworkMainMenuMapper. Only the module
 * and that provider are stored, and the list mapper is requested anew each time get() runs.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMainMenuMapper;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkMainMenuMapperFactory implements Factory<NetworkMainMenuMapper> {
  private final MapperModule module;

  private final Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkMainMenuMapperFactory(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkMainMenuMapper get() {
    // Resolving the list mapper here rather than in the constructor lets the factory be created
    // before that mapper can be built.
    return provideNetworkMainMenuMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMainMenuMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkMainMenuMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkMainMenuMapper provideNetworkMainMenuMapper(MapperModule instance, NullableDtoListMapper<MenuItem, NetworkAppMenuItem> nullableDtoListMapper) {
    // A null return from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMainMenuMapper(nullableDtoListMapper));
  }
}
