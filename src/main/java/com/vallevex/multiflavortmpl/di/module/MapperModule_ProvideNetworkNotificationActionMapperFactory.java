/*
 * Supplies a NetworkNotificationActionMapper for Dagger from MapperModule, whose provide method
 * takes no other dependencies. get() defers to the static provide method, which rejects a null
 * result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationActionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationActionMapperFactory implements Factory<NetworkNotificationActionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkNotificationActionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkNotificationActionMapper get() {
    return provideNetworkNotificationActionMapper(module);
  }

  public static MapperModule_ProvideNetworkNotificationActionMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideNetworkNotificationActionMapperFactory(module);
  }

  /**
   * Takes only the module because the module method has no parameters. This factory keeps no
   * cached result, so each call invokes the module method again.
   */
  public static NetworkNotificationActionMapper provideNetworkNotificationActionMapper(
      MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationActionMapper());
  }
}
