/*
 * Builds MarkAllNotificationsAsSeenUseCase through UseCasesModule, passing it an
 * ActivityRepository, a ThreadExecutor and a PostExecutionThread. Construction only captures the
 * module and three providers, and resolution waits until get(). get() pulls one value from each
 * provider and forwards all of them to the static provide method. That method invokes the module
 * and turns a null return into an immediate failure rather than letting it travel further.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkAllNotificationsAsSeenUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideMarkAllNotificationsAsSeenUseCaseFactory implements Factory<MarkAllNotificationsAsSeenUseCase> {
  private final UseCasesModule module;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Only assigns references: no provider is called and no argument is null-checked at this point.
   */
  public UseCasesModule_ProvideMarkAllNotificationsAsSeenUseCaseFactory(UseCasesModule module, Provider<ActivityRepository> activityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public MarkAllNotificationsAsSeenUseCase get() {
    // Providers are called in argument order: repository, then executor, then post-execution
    // thread. Three get() calls therefore produce three module invocations.
    return provideMarkAllNotificationsAsSeenUseCase(module, activityRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideMarkAllNotificationsAsSeenUseCaseFactory create(UseCasesModule module, Provider<ActivityRepository> activityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideMarkAllNotificationsAsSeenUseCaseFactory(module, activityRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static MarkAllNotificationsAsSeenUseCase provideMarkAllNotificationsAsSeenUseCase(UseCasesModule instance, ActivityRepository activityRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // The method is static, so the same construction path also works with values resolved
    // elsewhere. A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkAllNotificationsAsSeenUseCase(activityRepository, threadExecutor1, postExecutionThread2));
  }
}
