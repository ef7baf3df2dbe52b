/*
 * Produces NetworkCheckoutResponseMapper objects from a stored MapperModule. get() calls the
 * static helper, which calls the module, rejects a null result with NullPointerException and
 * returns the mapper unchanged otherwise.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkCheckoutResponseMapperFactory implements Factory<NetworkCheckoutResponseMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkCheckoutResponseMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkCheckoutResponseMapper get() {
    // Nothing is held between calls, so every get() reaches the module method again.
    return provideNetworkCheckoutResponseMapper(module);
  }

  public static MapperModule_ProvideNetworkCheckoutResponseMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkCheckoutResponseMapperFactory(module);
  }

  public static NetworkCheckoutResponseMapper provideNetworkCheckoutResponseMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCheckoutResponseMapper());
  }
}
