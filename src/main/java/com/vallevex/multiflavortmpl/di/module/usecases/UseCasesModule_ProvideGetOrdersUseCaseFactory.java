/*
 * Produces GetOrdersUseCase for the Dagger graph from an OrderRepository, a ThreadExecutor and a
 * PostExecutionThread via UseCasesModule. Each get() asks every provider for an instance in that
 * order, passes them to the module method and checks the return for null; the factory keeps no
 * instance of its own.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrdersUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetOrdersUseCaseFactory implements Factory<GetOrdersUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a Provider so each get() requests the repository at that moment.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetOrdersUseCaseFactory(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetOrdersUseCase get() {
    // If any provider throws, the module method is never invoked for that call.
    return provideGetOrdersUseCase(module, orderRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  /**
   * Builds the factory from providers without resolving any of them.
   */
  public static UseCasesModule_ProvideGetOrdersUseCaseFactory create(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetOrdersUseCaseFactory(module, orderRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * A null from the module is turned into NullPointerException.
   */
  public static GetOrdersUseCase provideGetOrdersUseCase(UseCasesModule instance, OrderRepository orderRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrdersUseCase(orderRepository, threadExecutor1, postExecutionThread2));
  }
}
