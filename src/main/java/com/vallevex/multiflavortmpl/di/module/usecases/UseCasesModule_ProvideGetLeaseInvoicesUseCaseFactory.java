/*
 * Supplies a GetLeaseInvoicesUseCase by pulling a LeaseInvoiceRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them to
 * UseCasesModule.provideGetLeaseInvoicesUseCase. The null check on the result means callers of
 * get() never receive null. Nothing is cached, so each request builds anew.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoicesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The only state is the module and the three providers, all final and set once in the constructor.
 */
public final class UseCasesModule_ProvideGetLeaseInvoicesUseCaseFactory implements Factory<GetLeaseInvoicesUseCase> {
  private final UseCasesModule module;

  private final Provider<LeaseInvoiceRepository> leaseInvoiceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Takes providers rather than values, so the repository and executors are looked up only when a
   * use case is actually requested.
   */
  public UseCasesModule_ProvideGetLeaseInvoicesUseCaseFactory(UseCasesModule module, Provider<LeaseInvoiceRepository> leaseInvoiceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.leaseInvoiceRepositoryProvider = leaseInvoiceRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetLeaseInvoicesUseCase get() {
    // Providers are resolved repository first, then executor, then post-execution thread. An
    // exception from any of them propagates, and the remaining lookups and the module call are
    // skipped.
    return provideGetLeaseInvoicesUseCase(module, leaseInvoiceRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetLeaseInvoicesUseCaseFactory create(UseCasesModule module, Provider<LeaseInvoiceRepository> leaseInvoiceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Just wraps the given module and providers. Nothing is resolved yet.
    return new UseCasesModule_ProvideGetLeaseInvoicesUseCaseFactory(module, leaseInvoiceRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetLeaseInvoicesUseCase provideGetLeaseInvoicesUseCase(UseCasesModule instance, LeaseInvoiceRepository leaseInvoiceRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLeaseInvoicesUseCase(leaseInvoiceRepository, threadExecutor1, postExecutionThread2));
  }
}
