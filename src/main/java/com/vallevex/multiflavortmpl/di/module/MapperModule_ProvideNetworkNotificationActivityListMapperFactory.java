/*
 * Supplies a ListMapper typed on ApiActivity and NetworkActivity for Dagger, built by MapperModule
 * around a NetworkActivityMapper. get() pulls that mapper from its provider and routes it through
 * the static provide method, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkNotificationActivityListMapperFactory implements Factory<ListMapper<ApiActivity, NetworkActivity>> {
  private final MapperModule module;

  /**
   * Queried inside get() only, so the NetworkActivityMapper is fetched per request rather than
   * captured when the factory is built.
   */
  private final javax.inject.Provider<NetworkActivityMapper> mapperProvider;

  public MapperModule_ProvideNetworkNotificationActivityListMapperFactory(MapperModule module,
      javax.inject.Provider<NetworkActivityMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<ApiActivity, NetworkActivity> get() {
    return provideNetworkNotificationActivityListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideNetworkNotificationActivityListMapperFactory create(
      MapperModule module, javax.inject.Provider<NetworkActivityMapper> mapperProvider) {
    return new MapperModule_ProvideNetworkNotificationActivityListMapperFactory(module, mapperProvider);
  }

  /**
   * Static so a component can build the list mapper without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ListMapper<ApiActivity, NetworkActivity> provideNetworkNotificationActivityListMapper(
      MapperModule instance, NetworkActivityMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationActivityListMapper(mapper));
  }
}
