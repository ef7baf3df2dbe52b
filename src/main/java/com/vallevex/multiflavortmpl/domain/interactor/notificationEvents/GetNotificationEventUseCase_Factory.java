/*
 * Builds GetNotificationEventUseCase objects for Dagger's Factory interface from three Provider
 * fields set once at construction: a notification event repository, a thread executor and a
 * post-execution thread. Callers obtain the factory through create or the constructor, then call
 * get, which asks each provider for a value and hands all three to newInstance. newInstance is the
 * single place that calls the use case constructor, so both paths build it the same way.
 */
package com.vallevex.multiflavortmpl.domain.interactor.notificationEvents;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationEventUseCase_Factory implements Factory<GetNotificationEventUseCase> {
  private final Provider<NotificationEventRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNotificationEventUseCase_Factory(
      Provider<NotificationEventRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNotificationEventUseCase get() {
    // Every call pulls fresh values from the three providers, left to right, and returns a new use
    // case object; nothing is cached here.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNotificationEventUseCase_Factory create(
      Provider<NotificationEventRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNotificationEventUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetNotificationEventUseCase newInstance(NotificationEventRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNotificationEventUseCase(repository, threadExecutor, postExecutionThread);
  }
}
