/*
 * Creates GetPremiseLeasesUseCase objects by feeding a LeasesRepository, a ThreadExecutor and a
 * PostExecutionThread, each pulled from its provider, into UseCasesModule. get() gathers the three
 * values and delegates to the static provide method, which calls the module and refuses a null
 * result. The factory keeps no result between calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPremiseLeasesUseCaseFactory implements Factory<GetPremiseLeasesUseCase> {
  private final UseCasesModule module;

  private final Provider<LeasesRepository> leasesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only keeps references; no provider is touched until get() runs, so building the factory cannot
   * fail because a dependency is unavailable.
   */
  public UseCasesModule_ProvideGetPremiseLeasesUseCaseFactory(UseCasesModule module,
      Provider<LeasesRepository> leasesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.leasesRepositoryProvider = leasesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPremiseLeasesUseCase get() {
    // Arguments are resolved in order: leases repository, then thread executor, then
    // post-execution thread.
    return provideGetPremiseLeasesUseCase(module, leasesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetPremiseLeasesUseCaseFactory create(UseCasesModule module,
      Provider<LeasesRepository> leasesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetPremiseLeasesUseCaseFactory(module, leasesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPremiseLeasesUseCase provideGetPremiseLeasesUseCase(UseCasesModule instance,
      LeasesRepository leasesRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The module method's return value passes through checkNotNullFromProvides, which raises
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPremiseLeasesUseCase(leasesRepository, threadExecutor, postExecutionThread));
  }
}
