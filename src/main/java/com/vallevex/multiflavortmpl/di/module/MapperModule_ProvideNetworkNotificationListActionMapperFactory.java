/*
 * Supplies a ListMapper typed on NotificationAction and NetworkNotificationAction for Dagger,
 * built by MapperModule from a NetworkNotificationActionMapper. get() resolves that mapper through
 * its provider, then the static provide method calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationActionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction;
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationListActionMapperFactory implements Factory<ListMapper<NotificationAction, NetworkNotificationAction>> {
  private final MapperModule module;

  /**
   * Provider of the same mapper type that
   * MapperModule_ProvideNetworkNotificationActionMapperFactory supplies. It is read on every
   * get(), not at construction.
   */
  private final javax.inject.Provider<NetworkNotificationActionMapper> mapperProvider;

  public MapperModule_ProvideNetworkNotificationListActionMapperFactory(MapperModule module,
      javax.inject.Provider<NetworkNotificationActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<NotificationAction, NetworkNotificationAction> get() {
    return provideNetworkNotificationListActionMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkNotificationListActionMapperFactory create(
      MapperModule module,
      javax.inject.Provider<NetworkNotificationActionMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkNotificationListActionMapperFactory(module, mapperProvider);
  }

  /**
   * Static entry for callers already holding the element mapper. A null list mapper from the
   * module ends in a NullPointerException from checkNotNullFromProvides.
   */
  public static ListMapper<NotificationAction, NetworkNotificationAction> provideNetworkNotificationListActionMapper(
      MapperModule instance, NetworkNotificationActionMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationListActionMapper(mapper));
  }
}
