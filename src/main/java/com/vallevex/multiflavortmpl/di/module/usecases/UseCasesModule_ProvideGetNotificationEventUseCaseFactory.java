/*
 * Creates GetNotificationEventUseCase instances for the Dagger graph from a
 * NotificationEventRepository, a ThreadExecutor and a PostExecutionThread. Construction stores the
 * three providers untouched; each get() then resolves them in declaration order and forwards the
 * instances to UseCasesModule's provide method. The module's return value is checked for null
 * before it is handed out, and nothing is cached, so each get() asks the module again.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.notificationEvents.GetNotificationEventUseCase;
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetNotificationEventUseCaseFactory implements Factory<GetNotificationEventUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a Provider so the repository is obtained per get() call rather than once when the
   * factory is built.
   */
  private final Provider<NotificationEventRepository> notificationEventRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetNotificationEventUseCaseFactory(UseCasesModule module, Provider<NotificationEventRepository> notificationEventRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.notificationEventRepositoryProvider = notificationEventRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetNotificationEventUseCase get() {
    // The repository must come first, then the executor, then the post-execution thread, matching
    // the module signature.
    return provideGetNotificationEventUseCase(module, notificationEventRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  /**
   * Static constructor helper; equivalent to calling the public constructor with the same
   * providers.
   */
  public static UseCasesModule_ProvideGetNotificationEventUseCaseFactory create(UseCasesModule module, Provider<NotificationEventRepository> notificationEventRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetNotificationEventUseCaseFactory(module, notificationEventRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetNotificationEventUseCase provideGetNotificationEventUseCase(UseCasesModule instance, NotificationEventRepository notificationEventRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationEventUseCase(notificationEventRepository, threadExecutor1, postExecutionThread2));
  }
}
