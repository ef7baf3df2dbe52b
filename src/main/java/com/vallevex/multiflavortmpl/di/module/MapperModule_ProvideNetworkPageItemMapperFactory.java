/*
 * Supplies a NetworkPageItemMapper that the module builds from a NetworkMenuItemMapper. The
 * page-item list mapper factory in this package takes this type as its input. The menu item mapper
 * stays a provider until get() runs.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.appmenu.NetworkMenuItemMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkPageItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for creating instances of {@link NetworkPageItemMapper}.
 */
@SuppressWarnings("unchecked")
public final class MapperModule_ProvideNetworkPageItemMapperFactory implements Factory<NetworkPageItemMapper> {
  private final MapperModule module;

  private final Provider<NetworkMenuItemMapper> mapperProvider;

  public MapperModule_ProvideNetworkPageItemMapperFactory(MapperModule module,
 Provider<NetworkMenuItemMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkPageItemMapper get() {
    // The menu item mapper is fetched on each call, so this factory keeps no mapper of its own
    // between calls.
    return provideNetworkPageItemMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPageItemMapperFactory create(MapperModule module,
      Provider<NetworkMenuItemMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkPageItemMapperFactory(module, mapperProvider);
  }

  public static NetworkPageItemMapper provideNetworkPageItemMapper(MapperModule instance, NetworkMenuItemMapper mapper) {
    // Null-checks the module result and throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPageItemMapper(mapper));
  }
}
