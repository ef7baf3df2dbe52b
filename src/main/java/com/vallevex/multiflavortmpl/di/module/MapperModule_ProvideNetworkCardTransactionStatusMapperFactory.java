/*
 * Hands out NetworkCardTransactionStatusMapper instances through the Factory interface. create()
 * wraps a MapperModule, and each get() forwards to the static provider method, which calls the
 * module afresh.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.publicCards.NetworkCardTransactionStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkCardTransactionStatusMapperFactory implements Factory<NetworkCardTransactionStatusMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkCardTransactionStatusMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkCardTransactionStatusMapper get() {
    return provideNetworkCardTransactionStatusMapper(module);
  }

  public static MapperModule_ProvideNetworkCardTransactionStatusMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkCardTransactionStatusMapperFactory(module);
  }

  public static NetworkCardTransactionStatusMapper provideNetworkCardTransactionStatusMapper(MapperModule instance) {
    // The module's return value is checked here rather than in get(), so direct static callers
    // also get a NullPointerException instead of a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCardTransactionStatusMapper());
  }
}
