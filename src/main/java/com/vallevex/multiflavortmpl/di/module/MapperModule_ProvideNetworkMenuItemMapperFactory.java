/*
 * Exposes the NetworkMenuItemMapper returned by the parameterless
 * MapperModule.provideNetworkMenuItemMapper, so the factory holds only the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.appmenu.NetworkMenuItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkMenuItemMapperFactory implements Factory<NetworkMenuItemMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkMenuItemMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkMenuItemMapper get() {
    return provideNetworkMenuItemMapper(module);
  }

  public static MapperModule_ProvideNetworkMenuItemMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkMenuItemMapperFactory(module);
  }

  public static NetworkMenuItemMapper provideNetworkMenuItemMapper(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null menu item mapper is injected through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMenuItemMapper());
  }
}
