/*
 * Supplies NetworkContactsMenuMapper, which MapperModule builds from a NullableDtoListMapper over
 * MenuItem and NetworkAppMenuItem. That list mapper arrives through a Provider and is resolved
 * only when get() runs. The static provide method then calls the module and throws
 * NullPointerException if it returns null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkContactsMenuMapper;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkContactsMenuMapperFactory implements Factory<NetworkContactsMenuMapper> {
  private final MapperModule module;

  /**
   * Injected by its full generic type, so the binding must be declared for
   * NullableDtoListMapper<MenuItem, NetworkAppMenuItem> exactly; a mapper for other element types
   * will not satisfy it.
   */
  private final Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkContactsMenuMapperFactory(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkContactsMenuMapper get() {
    return provideNetworkContactsMenuMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkContactsMenuMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkContactsMenuMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkContactsMenuMapper provideNetworkContactsMenuMapper(MapperModule instance, NullableDtoListMapper<MenuItem, NetworkAppMenuItem> nullableDtoListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactsMenuMapper(nullableDtoListMapper));
  }
}
