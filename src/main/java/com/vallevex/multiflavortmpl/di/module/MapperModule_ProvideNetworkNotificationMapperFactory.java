/*
 * Supplies a NetworkNotificationMapper for Dagger by calling a parameterless MapperModule method.
 * The static provide method rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationMapperFactory implements Factory<NetworkNotificationMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkNotificationMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkNotificationMapper get() {
    return provideNetworkNotificationMapper(module);
  }

  public static MapperModule_ProvideNetworkNotificationMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkNotificationMapperFactory(module);
  }

  /**
   * Keeps nothing cached, so each call runs the module method again. A null return becomes a
   * NullPointerException.
   */
  public static NetworkNotificationMapper provideNetworkNotificationMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationMapper());
  }
}
