/*
 * Creates GetPublicSharingsUseCase by resolving a SharingsRepository, a ThreadExecutor and a
 * PostExecutionThread and passing them to UseCasesModule. The constructor only stores references;
 * all resolution happens in get(). get() forwards the resolved values to the static provide
 * method, which validates the module's result as non-null. No instance is retained between calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPublicSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPublicSharingsUseCaseFactory implements Factory<GetPublicSharingsUseCase> {
  private final UseCasesModule module;

  private final Provider<SharingsRepository> sharingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Accepts providers rather than instances, so the dependencies can be created later or
   * differently for each get() call.
   */
  public UseCasesModule_ProvideGetPublicSharingsUseCaseFactory(UseCasesModule module,
      Provider<SharingsRepository> sharingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.sharingsRepositoryProvider = sharingsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPublicSharingsUseCase get() {
    // Resolution order is repository, executor, post-execution thread; an exception from any
    // provider prevents the module call.
    return provideGetPublicSharingsUseCase(module, sharingsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetPublicSharingsUseCaseFactory create(UseCasesModule module,
      Provider<SharingsRepository> sharingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetPublicSharingsUseCaseFactory(module, sharingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Public and static, so the module can be invoked with ready-made dependencies; a null return
   * triggers NullPointerException.
   */
  public static GetPublicSharingsUseCase provideGetPublicSharingsUseCase(UseCasesModule instance,
      SharingsRepository sharingsRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPublicSharingsUseCase(sharingsRepository, threadExecutor, postExecutionThread));
  }
}
