/*
 * Returns the NetworkSignatoryMapper that MapperModule builds without injected arguments, and
 * rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSignatoryMapperFactory implements Factory<NetworkSignatoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSignatoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkSignatoryMapper get() {
    // Its only state is the module, so repeated calls differ only in what the module method
    // returns.
    return provideNetworkSignatoryMapper(module);
  }

  public static MapperModule_ProvideNetworkSignatoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSignatoryMapperFactory(module);
  }

  public static NetworkSignatoryMapper provideNetworkSignatoryMapper(MapperModule instance) {
    // Throws a NullPointerException here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSignatoryMapper());
  }
}
