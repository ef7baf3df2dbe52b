/*
 * Produces a GetSharingUseCase by feeding a SharingsRepository, a ThreadExecutor and a
 * PostExecutionThread into UseCasesModule.provideGetSharingUseCase. The dependencies are resolved
 * lazily in get, in the order the fields are declared. The module's return value is checked so
 * that null never escapes. This uses the same repository type as the paginated sharings factory,
 * yet each factory resolves it through its own provider.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetSharingUseCaseFactory implements Factory<GetSharingUseCase> {
  private final UseCasesModule module;

  /**
   * Called on every get; this class holds no repository instance of its own.
   */
  private final Provider<SharingsRepository> sharingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetSharingUseCaseFactory(UseCasesModule module, Provider<SharingsRepository> sharingsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.sharingsRepositoryProvider = sharingsRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetSharingUseCase get() {
    // Arguments are evaluated left to right: repository, then thread executor, then post-execution
    // thread.
    return provideGetSharingUseCase(module, sharingsRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetSharingUseCaseFactory create(UseCasesModule module, Provider<SharingsRepository> sharingsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetSharingUseCaseFactory(module, sharingsRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * A null from the module method ends in a NullPointerException, so callers can assume a non-null
   * use case.
   */
  public static GetSharingUseCase provideGetSharingUseCase(UseCasesModule instance, SharingsRepository sharingsRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharingUseCase(sharingsRepository, threadExecutor1, postExecutionThread2));
  }
}
