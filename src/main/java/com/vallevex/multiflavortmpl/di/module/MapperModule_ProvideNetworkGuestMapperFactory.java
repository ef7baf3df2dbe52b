/*
 * Supplies a NetworkGuestMapper from MapperModule.provideNetworkGuestMapper, which takes no
 * inputs; each get() calls the module again through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkGuestMapperFactory implements Factory<NetworkGuestMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkGuestMapperFactory(MapperModule module) {
    // The module reference is kept as given and used on every get().
    this.module = module;
  }

  @Override
  public NetworkGuestMapper get() {
    return provideNetworkGuestMapper(module);
  }

  public static MapperModule_ProvideNetworkGuestMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkGuestMapperFactory(module);
  }

  public static NetworkGuestMapper provideNetworkGuestMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkGuestMapper());
  }
}
