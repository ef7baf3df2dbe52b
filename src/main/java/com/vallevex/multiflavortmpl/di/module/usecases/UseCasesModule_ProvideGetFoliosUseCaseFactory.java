/*
 * Builds GetFoliosUseCase by passing a MonthlyInvoiceRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.provideGetFoliosUseCase. The repository type does not
 * share the folio name, so look for MonthlyInvoiceRepository when tracing this binding's data
 * source. get() resolves all three providers on every call and goes through the static method,
 * which refuses a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetFoliosUseCase;
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetFoliosUseCaseFactory implements Factory<GetFoliosUseCase> {
  private final UseCasesModule module;

  /**
   * Fetched on each get() rather than stored, so the factory holds no repository state.
   */
  private final Provider<MonthlyInvoiceRepository> monthlyInvoiceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores references only; a dependency that cannot be built fails later, at get().
   */
  public UseCasesModule_ProvideGetFoliosUseCaseFactory(UseCasesModule module, Provider<MonthlyInvoiceRepository> monthlyInvoiceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.monthlyInvoiceRepositoryProvider = monthlyInvoiceRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetFoliosUseCase get() {
    // Argument order is repository, executor, post-execution thread, matching the module method.
    // An exception from any provider stops the build before the module runs.
    return provideGetFoliosUseCase(module, monthlyInvoiceRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetFoliosUseCaseFactory create(UseCasesModule module, Provider<MonthlyInvoiceRepository> monthlyInvoiceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetFoliosUseCaseFactory(module, monthlyInvoiceRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetFoliosUseCase provideGetFoliosUseCase(UseCasesModule instance, MonthlyInvoiceRepository monthlyInvoiceRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A null result from the module throws NullPointerException; otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFoliosUseCase(monthlyInvoiceRepository, threadExecutor1, postExecutionThread2));
  }
}
