/*
 * Builds SetNotificationActionsUseCase objects for Dagger from an ActivityRepository, a
 * ThreadExecutor and a PostExecutionThread, each obtained through a Provider. The providers are
 * captured once at construction or via create(). Each get() pulls a value from every provider and
 * passes them to newInstance(), which calls the use case constructor. Because the factory retains
 * no result, each get() yields a distinct use case, while dependency sharing rests on the
 * providers' own scoping.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationActionsUseCase_Factory implements Factory<SetNotificationActionsUseCase> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps provider references only; resolution and any failure from a null provider are deferred
   * to get().
   */
  public SetNotificationActionsUseCase_Factory(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetNotificationActionsUseCase get() {
    // Provider lookups repeat on every call, and their order matches newInstance's parameters:
    // repository, executor, post thread.
    return newInstance(activityRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetNotificationActionsUseCase_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetNotificationActionsUseCase_Factory(activityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SetNotificationActionsUseCase newInstance(
      ActivityRepository activityRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Only call site of the use case constructor in this class, used both by get() and by callers
    // holding concrete dependencies.
    return new SetNotificationActionsUseCase(activityRepository, threadExecutor, postExecutionThread);
  }
}
