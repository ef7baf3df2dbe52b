/*
 * Supplies a NetworkHomeScreenMenuMapper that MapperModule builds from a NullableDtoListMapper
 * pairing MenuItem with NetworkAppMenuItem. get() first resolves that list mapper from its
 * provider, then hands it to the static provideNetworkHomeScreenMenuMapper, which calls the module
 * and rejects a null result. No state is kept between calls apart from the module and provider
 * references.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkHomeScreenMenuMapper;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkHomeScreenMenuMapperFactory implements Factory<NetworkHomeScreenMenuMapper> {
  private final MapperModule module;

  /**
   * Its type arguments are part of the dependency; a provider for any other MenuItem or
   * NetworkAppMenuItem pairing would not type-check here.
   */
  private final Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkHomeScreenMenuMapperFactory(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkHomeScreenMenuMapper get() {
    // The list mapper is resolved anew on each call, before the module method runs.
    return provideNetworkHomeScreenMenuMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkHomeScreenMenuMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkHomeScreenMenuMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkHomeScreenMenuMapper provideNetworkHomeScreenMenuMapper(MapperModule instance, NullableDtoListMapper<MenuItem, NetworkAppMenuItem> nullableDtoListMapper) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHomeScreenMenuMapper(nullableDtoListMapper));
  }
}
