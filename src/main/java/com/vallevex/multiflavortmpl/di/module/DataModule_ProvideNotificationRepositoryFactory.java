/*
 * Supplies an ActivityRepository to the Dagger graph by asking
 * DataModule.provideNotificationRepository for one. That call is built from an ApiInterface, a
 * NetworkActivityMapper and two ListMapper instances. The constructor and create only store the
 * module and four Providers without calling them. get() then resolves each Provider and passes the
 * results, with the module, to the static provideNotificationRepository, which forwards to the
 * module and rejects a null result. Nothing is cached here, so every get() call invokes the module
 * method again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationRepositoryFactory implements Factory<ActivityRepository> {
  /**
   * The module instance whose provideNotificationRepository method builds the repository; the
   * static helper takes it as an explicit first argument instead.
   */
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkActivityMapper> mapperProvider;

  /**
   * The two list mappers differ only in type arguments: this one pairs ApiActivity with
   * NetworkActivity, the next pairs NotificationAction with NetworkNotificationAction. Dagger keys
   * each binding by its full generic type, which is how the two are told apart.
   */
  private final Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider;

  private final Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider;

  public DataModule_ProvideNotificationRepositoryFactory(
      DataModule module,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkActivityMapper> mapperProvider,
      Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider,
      Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
    this.notificationActionListMapperProvider = notificationActionListMapperProvider;
  }

  @Override
  public ActivityRepository get() {
    // Providers are resolved left to right on each call, so a provider that throws stops the call
    // before the module method runs.
    return provideNotificationRepository(
        module,
        apiInterfaceProvider.get(),
        mapperProvider.get(),
        listMapperProvider.get(),
        notificationActionListMapperProvider.get());
  }

  public static DataModule_ProvideNotificationRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkActivityMapper> mapperProvider, Provider<ListMapper<ApiActivity, NetworkActivity>> listMapperProvider, Provider<ListMapper<NotificationAction, NetworkNotificationAction>> notificationActionListMapperProvider) {
    return new DataModule_ProvideNotificationRepositoryFactory(module, apiInterfaceProvider, mapperProvider, listMapperProvider, notificationActionListMapperProvider);
  }

  /** Proxies {@link DataModule#provideNotificationRepository(ApiInterface, NetworkActivityMapper, ListMapper, ListMapper)}. */
  public static ActivityRepository provideNotificationRepository(DataModule module, ApiInterface apiInterface, NetworkActivityMapper mapper, ListMapper<ApiActivity, NetworkActivity> listMapper, ListMapper<NotificationAction, NetworkNotificationAction> notificationActionListMapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationRepository(apiInterface, mapper, listMapper, notificationActionListMapper));
  }
}
