/*
 * Produces GetActivitiesUseCase objects for Dagger. The factory stores Providers for an
 * ActivityRepository, a ThreadExecutor and a PostExecutionThread. get() resolves each provider and
 * passes the three results to newInstance(), which calls the use case constructor. The factory
 * keeps no use case between calls, so any sharing across get() calls comes from what the providers
 * return, not from here.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivitiesUseCase_Factory implements Factory<GetActivitiesUseCase> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Takes the providers without checking them; nothing is resolved yet, so building the factory
   * costs only three field writes.
   */
  public GetActivitiesUseCase_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetActivitiesUseCase get() {
    // Fresh provider lookups happen on every call, and their order must match newInstance's
    // parameter list of repository, executor, post thread.
    return newInstance(activityRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetActivitiesUseCase_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetActivitiesUseCase_Factory(activityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path that needs no Provider objects, only the three dependencies.
   */
  public static GetActivitiesUseCase newInstance(
      ActivityRepository activityRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetActivitiesUseCase(activityRepository, threadExecutor, postExecutionThread);
  }
}
