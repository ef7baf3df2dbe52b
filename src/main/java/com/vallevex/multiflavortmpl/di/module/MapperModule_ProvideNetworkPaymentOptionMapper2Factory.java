/*
 * Exposes the module's NetworkPaymentOptionMapper2 to Dagger and needs nothing but the module. Its
 * output has the type that the payment option list mapper factory takes as its element mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkPaymentOptionMapper2Factory implements Factory<NetworkPaymentOptionMapper2> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkPaymentOptionMapper2Factory(MapperModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance: every call goes back to the module method, so any reuse depends on what the
   * module returns.
   */
  @Override
  public NetworkPaymentOptionMapper2 get() {
    return provideNetworkPaymentOptionMapper2(module);
  }

  public static MapperModule_ProvideNetworkPaymentOptionMapper2Factory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPaymentOptionMapper2Factory(module);
  }

  /**
   * A null from the module ends here with a NullPointerException.
   */
  public static NetworkPaymentOptionMapper2 provideNetworkPaymentOptionMapper2(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPaymentOptionMapper2());
  }
}
