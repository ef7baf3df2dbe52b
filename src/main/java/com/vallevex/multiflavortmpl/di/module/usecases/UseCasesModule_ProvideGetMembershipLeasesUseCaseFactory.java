/*
 * Builds a GetMembershipLeasesUseCase for the Dagger graph from three dependencies, a
 * LeasesRepository, a ThreadExecutor and a PostExecutionThread, each held as a Provider. On every
 * get() all three providers are resolved in that order and their instances are passed to
 * UseCasesModule's provide method, whose result is checked for null. No instance is cached here,
 * so repeated get() calls ask the module afresh.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetMembershipLeasesUseCaseFactory implements Factory<GetMembershipLeasesUseCase> {
  private final UseCasesModule module;

  /**
   * Providers are stored rather than instances, so dependencies are fetched only when get() runs
   * and not when the factory is built.
   */
  private final Provider<LeasesRepository> leasesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetMembershipLeasesUseCaseFactory(UseCasesModule module, Provider<LeasesRepository> leasesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.leasesRepositoryProvider = leasesRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetMembershipLeasesUseCase get() {
    // Argument order must match the module method's parameter order: repository, executor,
    // post-execution thread.
    return provideGetMembershipLeasesUseCase(module, leasesRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetMembershipLeasesUseCaseFactory create(UseCasesModule module, Provider<LeasesRepository> leasesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetMembershipLeasesUseCaseFactory(module, leasesRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Static entry point usable with already-resolved instances; a null from the module raises
   * NullPointerException.
   */
  public static GetMembershipLeasesUseCase provideGetMembershipLeasesUseCase(UseCasesModule instance, LeasesRepository leasesRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMembershipLeasesUseCase(leasesRepository, threadExecutor1, postExecutionThread2));
  }
}
