/*
 * Supplies a NetworkFolioUserMapper by calling MapperModule.provideNetworkFolioUserMapper, which
 * takes no inputs, on every get() through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkFolioUserMapperFactory implements Factory<NetworkFolioUserMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkFolioUserMapperFactory(MapperModule module) {
    // The module is not null-checked here; a null module only surfaces when get() dereferences it.
    this.module = module;
  }

  @Override
  public NetworkFolioUserMapper get() {
    return provideNetworkFolioUserMapper(module);
  }

  public static MapperModule_ProvideNetworkFolioUserMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkFolioUserMapperFactory(module);
  }

  public static NetworkFolioUserMapper provideNetworkFolioUserMapper(MapperModule instance) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFolioUserMapper());
  }
}
