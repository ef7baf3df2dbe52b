/*
 * Supplies a NetworkOrderLinesRefundStatusMapper to the dependency graph by asking the held
 * MapperModule for it. get() goes through the static provide method, which rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLinesRefundStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link NetworkOrderLinesRefundStatusMapper}
 */

public final class MapperModule_ProvideNetworkOrderLinesRefundStatusMapperFactory implements Factory<NetworkOrderLinesRefundStatusMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkOrderLinesRefundStatusMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkOrderLinesRefundStatusMapper get() {
    return provideNetworkOrderLinesRefundStatusMapper(module);
  }

  public static MapperModule_ProvideNetworkOrderLinesRefundStatusMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkOrderLinesRefundStatusMapperFactory(module);
  }

  /**
   * Static entry point used by get() and by any caller that holds a module directly.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * this method cannot return a null mapper.
   */
  public static NetworkOrderLinesRefundStatusMapper provideNetworkOrderLinesRefundStatusMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkOrderLinesRefundStatusMapper());
  }
}
