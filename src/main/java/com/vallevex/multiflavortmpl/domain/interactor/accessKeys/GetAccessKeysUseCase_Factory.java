/*
 * Builds GetAccessKeysUseCase objects for Dagger from three Providers: an AccessKeysRepository, a
 * ThreadExecutor and a PostExecutionThread. create() or the constructor stores the providers. Each
 * get() then asks every provider for a value at that moment and passes the three values to
 * newInstance(), which calls the use case constructor. The factory keeps no use case of its own,
 * so each get() yields a new one.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.AccessKeysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccessKeysUseCase_Factory implements Factory<GetAccessKeysUseCase> {
  private final Provider<AccessKeysRepository> keysRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored as given, with no null check. A null provider fails only when get() calls
   * it, not when the factory is built.
   */
  public GetAccessKeysUseCase_Factory(Provider<AccessKeysRepository> keysRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.keysRepositoryProvider = keysRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAccessKeysUseCase get() {
    // The providers are read again on every call, so a scoped provider may give back a shared
    // object while an unscoped one gives a fresh one.
    return newInstance(keysRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAccessKeysUseCase_Factory create(
      Provider<AccessKeysRepository> keysRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAccessKeysUseCase_Factory(keysRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case directly, with no
   * Provider wrapping.
   */
  public static GetAccessKeysUseCase newInstance(AccessKeysRepository keysRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetAccessKeysUseCase(keysRepository, threadExecutor, postExecutionThread);
  }
}
