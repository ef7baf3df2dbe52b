/*
 * Supplies GetNotificationEnabledUseCase objects to Dagger from one Provider of
 * NotificationManagerRepository, held in a final field. get resolves the provider on each call and
 * passes the repository to newInstance, which also serves callers that already hold a repository
 * and want to skip the provider.
 */
package com.vallevex.multiflavortmpl.domain.interactor.notificationmanager;

import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationEnabledUseCase_Factory implements Factory<GetNotificationEnabledUseCase> {
  private final Provider<NotificationManagerRepository> notificationManagerRepositoryProvider;

  public GetNotificationEnabledUseCase_Factory(
      Provider<NotificationManagerRepository> notificationManagerRepositoryProvider) {
    this.notificationManagerRepositoryProvider = notificationManagerRepositoryProvider;
  }

  @Override
  public GetNotificationEnabledUseCase get() {
    // Each call returns a new use case; no instance is kept between calls.
    return newInstance(notificationManagerRepositoryProvider.get());
  }

  public static GetNotificationEnabledUseCase_Factory create(
      Provider<NotificationManagerRepository> notificationManagerRepositoryProvider) {
    return new GetNotificationEnabledUseCase_Factory(notificationManagerRepositoryProvider);
  }

  public static GetNotificationEnabledUseCase newInstance(
      NotificationManagerRepository notificationManagerRepository) {
    return new GetNotificationEnabledUseCase(notificationManagerRepository);
  }
}
