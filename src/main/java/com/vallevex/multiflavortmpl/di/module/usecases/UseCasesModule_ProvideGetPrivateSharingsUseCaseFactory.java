/*
 * Assembles GetPrivateSharingsUseCase instances by pulling a SharingsRepository, a ThreadExecutor
 * and a PostExecutionThread from providers and handing them to UseCasesModule. get() is a thin
 * wrapper over the static provide method, so both paths build the object the same way. Each call
 * goes back to the module, and a null result is rejected.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPrivateSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPrivateSharingsUseCaseFactory implements Factory<GetPrivateSharingsUseCase> {
  private final UseCasesModule module;

  /**
   * Same repository type as the public-sharings factory; the two differ only in which
   * UseCasesModule method they call.
   */
  private final Provider<SharingsRepository> sharingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UseCasesModule_ProvideGetPrivateSharingsUseCaseFactory(UseCasesModule module,
      Provider<SharingsRepository> sharingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.sharingsRepositoryProvider = sharingsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPrivateSharingsUseCase get() {
    // All three providers are queried on every call, left to right, before the module runs.
    return provideGetPrivateSharingsUseCase(module, sharingsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetPrivateSharingsUseCaseFactory create(UseCasesModule module,
      Provider<SharingsRepository> sharingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetPrivateSharingsUseCaseFactory(module, sharingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPrivateSharingsUseCase provideGetPrivateSharingsUseCase(UseCasesModule instance,
      SharingsRepository sharingsRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrivateSharingsUseCase(sharingsRepository, threadExecutor, postExecutionThread));
  }
}
