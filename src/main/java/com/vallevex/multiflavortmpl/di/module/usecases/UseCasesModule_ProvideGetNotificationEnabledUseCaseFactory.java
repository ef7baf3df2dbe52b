/*
 * Hands UseCasesModule a NotificationManagerRepository to build a GetNotificationEnabledUseCase
 * for the Dagger graph. Unlike the executor-based factories in this package, it passes no
 * ThreadExecutor or PostExecutionThread, so the module method receives only the repository. Every
 * get() resolves the repository provider once and invokes the module again, with no caching here.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.notificationmanager.GetNotificationEnabledUseCase;
import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetNotificationEnabledUseCaseFactory implements Factory<GetNotificationEnabledUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on each get() rather than at construction, so the repository binding is looked up
   * lazily.
   */
  private final Provider<NotificationManagerRepository> notificationManagerRepositoryProvider;

  public UseCasesModule_ProvideGetNotificationEnabledUseCaseFactory(UseCasesModule module, Provider<NotificationManagerRepository> notificationManagerRepositoryProvider) {
    this.module = module;
    this.notificationManagerRepositoryProvider = notificationManagerRepositoryProvider;
  }

  @Override
  public GetNotificationEnabledUseCase get() {
    return provideGetNotificationEnabledUseCase(module, notificationManagerRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetNotificationEnabledUseCaseFactory create(UseCasesModule module, Provider<NotificationManagerRepository> notificationManagerRepositoryProvider) {
    return new UseCasesModule_ProvideGetNotificationEnabledUseCaseFactory(module, notificationManagerRepositoryProvider);
  }

  /**
   * A null from the module triggers NullPointerException.
   */
  public static GetNotificationEnabledUseCase provideGetNotificationEnabledUseCase(UseCasesModule instance, NotificationManagerRepository notificationManagerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationEnabledUseCase(notificationManagerRepository));
  }
}
