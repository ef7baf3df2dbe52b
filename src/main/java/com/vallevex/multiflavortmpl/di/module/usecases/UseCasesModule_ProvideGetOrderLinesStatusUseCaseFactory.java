/*
 * Supplies GetOrderLinesStatusUseCase to the Dagger graph from an OrderRepository, a
 * ThreadExecutor and a PostExecutionThread. get() resolves the three providers in that order,
 * passes them to UseCasesModule and then rejects a null result; no instance is cached. It shares
 * the OrderRepository dependency with the other order factories in this package, each of which
 * fetches it from its own provider.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesStatusUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetOrderLinesStatusUseCaseFactory implements Factory<GetOrderLinesStatusUseCase> {
  private final UseCasesModule module;

  /**
   * Obtained lazily on every get(), so the factory can be created before the repository is
   * available.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetOrderLinesStatusUseCaseFactory(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetOrderLinesStatusUseCase get() {
    // All providers are called before the module method, so an exception from any of them prevents
    // the module call.
    return provideGetOrderLinesStatusUseCase(module, orderRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetOrderLinesStatusUseCaseFactory create(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetOrderLinesStatusUseCaseFactory(module, orderRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static GetOrderLinesStatusUseCase provideGetOrderLinesStatusUseCase(UseCasesModule instance, OrderRepository orderRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderLinesStatusUseCase(orderRepository, threadExecutor1, postExecutionThread2));
  }
}
