/*
 * Builds GetConsumptionOverviewUseCase objects for Dagger from a ConsumptionRepository, a
 * ThreadExecutor and a PostExecutionThread using
 * UseCasesModule.provideGetConsumptionOverviewUseCase. The factory stores the module and three
 * providers and resolves them only inside get(). It passes the values through the static helper,
 * which rejects a null module result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.consumption.GetConsumptionOverviewUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ConsumptionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetConsumptionOverviewUseCaseFactory implements Factory<GetConsumptionOverviewUseCase> {
  private final UseCasesModule module;

  /**
   * The source of the repository, which is passed first to the module method.
   */
  private final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetConsumptionOverviewUseCaseFactory(UseCasesModule module, Provider<ConsumptionRepository> consumptionRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetConsumptionOverviewUseCase get() {
    // Every call resolves all three providers and calls the module. No instance is kept, so
    // sharing depends on the providers and the module.
    return provideGetConsumptionOverviewUseCase(module, consumptionRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetConsumptionOverviewUseCaseFactory create(UseCasesModule module, Provider<ConsumptionRepository> consumptionRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Only wraps its arguments. A null provider is not detected here; it fails with a
    // NullPointerException when get() dereferences it.
    return new UseCasesModule_ProvideGetConsumptionOverviewUseCaseFactory(module, consumptionRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetConsumptionOverviewUseCase provideGetConsumptionOverviewUseCase(UseCasesModule instance, ConsumptionRepository consumptionRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A null from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetConsumptionOverviewUseCase(consumptionRepository, threadExecutor1, postExecutionThread2));
  }
}
