/*
 * Supplies a NetworkWalletOrderMapper by calling MapperModule.provideNetworkWalletOrderMapper with
 * no arguments. In this document, the order list mapper factory consumes that type. Every get()
 * repeats the module call, because this class stores only the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkWalletOrderMapperFactory implements Factory<NetworkWalletOrderMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkWalletOrderMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkWalletOrderMapper get() {
    return provideNetworkWalletOrderMapper(module);
  }

  public static MapperModule_ProvideNetworkWalletOrderMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkWalletOrderMapperFactory(module);
  }

  public static NetworkWalletOrderMapper provideNetworkWalletOrderMapper(MapperModule instance) {
    // Fails with a NullPointerException if the module returns null rather than passing null
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkWalletOrderMapper());
  }
}
