/*
 * Hands the module's NetworkPaymentOptionMapper to Dagger; it takes only the module, so no other
 * binding is needed to build it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkPaymentOptionMapperFactory implements Factory<NetworkPaymentOptionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkPaymentOptionMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method on every call; nothing is cached here.
   */
  @Override
  public NetworkPaymentOptionMapper get() {
    return provideNetworkPaymentOptionMapper(module);
  }

  public static MapperModule_ProvideNetworkPaymentOptionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPaymentOptionMapperFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at the point
   * of provision.
   */
  public static NetworkPaymentOptionMapper provideNetworkPaymentOptionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentOptionMapper());
  }
}
