/*
 * Supplies a ListMapper typed on Notification and NetworkNotification for Dagger, built by
 * MapperModule from a NetworkNotificationMapper. get() resolves that mapper through its provider
 * and hands it to the static provide method, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotification;
import com.vallevex.multiflavortmpl.domain.entities.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationListMapperFactory implements Factory<ListMapper<Notification, NetworkNotification>> {
  private final MapperModule module;

  /**
   * Same mapper type that MapperModule_ProvideNetworkNotificationMapperFactory supplies. It is
   * asked afresh on each get().
   */
  private final javax.inject.Provider<NetworkNotificationMapper> mapperProvider;

  public MapperModule_ProvideNetworkNotificationListMapperFactory(MapperModule module,
      javax.inject.Provider<NetworkNotificationMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<Notification, NetworkNotification> get() {
    return provideNetworkNotificationListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkNotificationListMapperFactory create(MapperModule module,
      javax.inject.Provider<NetworkNotificationMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkNotificationListMapperFactory(module, mapperProvider);
  }

  /**
   * Works without a factory instance. checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static ListMapper<Notification, NetworkNotification> provideNetworkNotificationListMapper(
      MapperModule instance, NetworkNotificationMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationListMapper(mapper));
  }
}
