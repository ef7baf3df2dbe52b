/*
 * Makes the module's NetworkScriveMapper available to Dagger with no inputs other than the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkScriveMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkScriveMapperFactory implements Factory<NetworkScriveMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkScriveMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Delegates every call to the module; nothing is stored.
   */
  @Override
  public NetworkScriveMapper get() {
    return provideNetworkScriveMapper(module);
  }

  public static MapperModule_ProvideNetworkScriveMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkScriveMapperFactory(module);
  }

  /**
   * A null module result is turned into NullPointerException.
   */
  public static NetworkScriveMapper provideNetworkScriveMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkScriveMapper());
  }
}
