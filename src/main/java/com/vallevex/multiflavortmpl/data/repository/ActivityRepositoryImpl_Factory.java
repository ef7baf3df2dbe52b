/*
 * Creates ActivityRepositoryImpl objects from four providers: the API interface, a
 * NetworkActivityMapper for single items, and two list mappers, one typed on ApiActivity and
 * NetworkActivity, the other on NotificationAction and NetworkNotificationAction. Construction
 * only stores the providers. Each get() resolves all four in field order and forwards them through
 * newInstance to the repository constructor, building a new repository on every call.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivityRepositoryImpl_Factory implements Factory<ActivityRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkActivityMapper> mapperProvider;

  private final Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider;

  /**
   * This list mapper and the one above share the ListMapper type and differ only in type
   * arguments. Keeping the parameter order in the constructor, create() and newInstance() matched
   * to the repository constructor is what routes each mapper to the right slot.
   */
  private final Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider;

  public ActivityRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkActivityMapper> mapperProvider,
      Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider,
      Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
    this.notificationActionListMapperProvider = notificationActionListMapperProvider;
  }

  @Override
  public ActivityRepositoryImpl get() {
    // Each call asks every provider again, so a provider that is not shared hands a fresh mapper
    // to each new repository.
    return newInstance(apiInterfaceProvider.get(), mapperProvider.get(), listMapperProvider.get(), notificationActionListMapperProvider.get());
  }

  public static ActivityRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkActivityMapper> mapperProvider,
      Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider,
      Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider) {
    return new ActivityRepositoryImpl_Factory(apiInterfaceProvider, mapperProvider, listMapperProvider, notificationActionListMapperProvider);
  }

  /**
   * This static path takes ready-made dependencies and skips the providers. Its argument order
   * must match the repository constructor exactly.
   */
  public static ActivityRepositoryImpl newInstance(ApiInterface apiInterface,
      NetworkActivityMapper mapper, ListMapper<ApiActivity, NetworkActivity> listMapper,
      ListMapper<NotificationAction, NetworkNotificationAction> notificationActionListMapper) {
    return new ActivityRepositoryImpl(apiInterface, mapper, listMapper, notificationActionListMapper);
  }
}
