/*
 * Makes the module's NetworkProfileMapper available to Dagger; it needs nothing beyond the module
 * instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.user.NetworkProfileMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkProfileMapperFactory implements Factory<NetworkProfileMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkProfileMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again; any reuse is decided outside this class.
   */
  @Override
  public NetworkProfileMapper get() {
    return provideNetworkProfileMapper(module);
  }

  public static MapperModule_ProvideNetworkProfileMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkProfileMapperFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static NetworkProfileMapper provideNetworkProfileMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkProfileMapper());
  }
}
