/*
 * Supplies NetworkAppVersionMapper by routing each get() through the static provide method to
 * MapperModule.provideNetworkAppVersionMapper, with no dependencies and no stored result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.appversion.NetworkAppVersionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAppVersionMapperFactory implements Factory<NetworkAppVersionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAppVersionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAppVersionMapper get() {
    return provideNetworkAppVersionMapper(module);
  }

  public static MapperModule_ProvideNetworkAppVersionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAppVersionMapperFactory(module);
  }

  public static NetworkAppVersionMapper provideNetworkAppVersionMapper(MapperModule instance) {
    // Throws NullPointerException when the module returns null, so no null mapper is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAppVersionMapper());
  }
}
