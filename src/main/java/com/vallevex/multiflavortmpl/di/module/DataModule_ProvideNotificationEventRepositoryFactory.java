/*
 * Builds a NotificationEventRepository for Dagger from the API interface and a
 * NetworkNotificationEventMapper. get() resolves both providers and forwards them, with the held
 * DataModule, to the static provide method, which calls
 * DataModule.provideNotificationEventRepository and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.event.NetworkNotificationEventMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideNotificationEventRepositoryFactory implements Factory<NotificationEventRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkNotificationEventMapper> networkNotificationEventMapper1Provider;

  public DataModule_ProvideNotificationEventRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkNotificationEventMapper> networkNotificationEventMapper1Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkNotificationEventMapper1Provider = networkNotificationEventMapper1Provider;
  }

  @Override
  public NotificationEventRepository get() {
    // Each call resolves both providers again and makes a new module call, because the factory
    // keeps no instance between calls.
    return provideNotificationEventRepository(module, apiInterfaceProvider.get(), networkNotificationEventMapper1Provider.get());
  }

  public static DataModule_ProvideNotificationEventRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkNotificationEventMapper> networkNotificationEventMapper1Provider) {
    return new DataModule_ProvideNotificationEventRepositoryFactory(module, apiInterfaceProvider, networkNotificationEventMapper1Provider);
  }

  public static NotificationEventRepository provideNotificationEventRepository(DataModule instance, ApiInterface apiInterface, NetworkNotificationEventMapper networkNotificationEventMapper1) {
    // If the module method returns null, Dagger's precondition throws here rather than handing a
    // null repository to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventRepository(apiInterface, networkNotificationEventMapper1));
  }
}
