/*
 * Produces a NullableDtoListMapper over MenuItem and NetworkAppMenuItem by fetching a
 * NetworkMenuItemMapper and handing it to MapperModule.provideMenuItemListMapperImpl. The static
 * create method builds the factory from a module and a provider, while the static provide method
 * takes a ready mapper instance directly.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.appmenu.NetworkMenuItemMapper;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideMenuItemListMapperImplFactory implements Factory<NullableDtoListMapper<MenuItem, NetworkAppMenuItem>> {
  private final MapperModule module;

  /**
   * Not resolved at construction; each get() asks this provider once.
   */
  private final Provider<NetworkMenuItemMapper> networkMenuItemMapperProvider;

  public MapperModule_ProvideMenuItemListMapperImplFactory(MapperModule module, Provider<NetworkMenuItemMapper> networkMenuItemMapperProvider) {
    this.module = module;
    this.networkMenuItemMapperProvider = networkMenuItemMapperProvider;
  }

  @Override
  public NullableDtoListMapper<MenuItem, NetworkAppMenuItem> get() {
    // If the provider throws, the module method is not called and no mapper is returned.
    return provideMenuItemListMapperImpl(module, networkMenuItemMapperProvider.get());
  }

  public static MapperModule_ProvideMenuItemListMapperImplFactory create(MapperModule module, Provider<NetworkMenuItemMapper> networkMenuItemMapperProvider) {
    return new MapperModule_ProvideMenuItemListMapperImplFactory(module, networkMenuItemMapperProvider);
  }

  public static NullableDtoListMapper<MenuItem, NetworkAppMenuItem> provideMenuItemListMapperImpl(MapperModule instance, NetworkMenuItemMapper networkMenuItemMapper) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuItemListMapperImpl(networkMenuItemMapper));
  }
}
