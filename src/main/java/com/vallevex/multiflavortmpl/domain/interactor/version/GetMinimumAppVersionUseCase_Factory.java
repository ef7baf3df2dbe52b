/*
 * Builds GetMinimumAppVersionUseCase instances for Dagger from four providers: an app version
 * repository, a modified-flavor-identifier use case, a thread executor and a post-execution
 * thread. Callers can obtain the factory through create, then call get, which pulls one value from
 * each provider and passes them to newInstance. newInstance is a plain constructor call for code
 * that already holds the four dependencies. The factory keeps no state of its own beyond the four
 * providers given at construction.
 */
package com.vallevex.multiflavortmpl.domain.interactor.version;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinimumAppVersionUseCase_Factory implements Factory<GetMinimumAppVersionUseCase> {
  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMinimumAppVersionUseCase_Factory(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.getModifiedFlavorIdentifierUseCaseProvider = getModifiedFlavorIdentifierUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMinimumAppVersionUseCase get() {
    // Each call asks every provider again, so whether the use case gets shared or fresh
    // dependencies depends only on how each provider is scoped. The argument order must match the
    // use case constructor.
    return newInstance(appVersionRepositoryProvider.get(), getModifiedFlavorIdentifierUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMinimumAppVersionUseCase_Factory create(
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMinimumAppVersionUseCase_Factory(appVersionRepositoryProvider, getModifiedFlavorIdentifierUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case directly from ready dependencies without going through
   * providers.
   */
  public static GetMinimumAppVersionUseCase newInstance(
      AppVersionRepository appVersionRepository,
      GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMinimumAppVersionUseCase(appVersionRepository, getModifiedFlavorIdentifierUseCase, threadExecutor, postExecutionThread);
  }
}
