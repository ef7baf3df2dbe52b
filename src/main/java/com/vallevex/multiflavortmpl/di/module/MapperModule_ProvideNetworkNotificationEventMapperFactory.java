/*
 * Supplies a NetworkNotificationEventMapper for Dagger by calling a parameterless MapperModule
 * method. The static provide method does the call and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.event.NetworkNotificationEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationEventMapperFactory implements Factory<NetworkNotificationEventMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkNotificationEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkNotificationEventMapper get() {
    return provideNetworkNotificationEventMapper(module);
  }

  public static MapperModule_ProvideNetworkNotificationEventMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideNetworkNotificationEventMapperFactory(module);
  }

  /**
   * Holds no state of its own. Every call reaches the module again, and a null result raises
   * NullPointerException from checkNotNullFromProvides.
   */
  public static NetworkNotificationEventMapper provideNetworkNotificationEventMapper(
      MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationEventMapper());
  }
}
