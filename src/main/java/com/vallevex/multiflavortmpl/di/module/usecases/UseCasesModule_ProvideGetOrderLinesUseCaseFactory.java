/*
 * Builds GetOrderLinesUseCase for the Dagger graph by handing UseCasesModule an OrderRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor only stores providers; each get()
 * resolves them in that order, invokes the module, checks the result for null and returns it
 * without caching.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetOrderLinesUseCaseFactory implements Factory<GetOrderLinesUseCase> {
  private final UseCasesModule module;

  /**
   * Stored as a Provider so a repository is requested anew on each get(), with any sharing left to
   * that provider.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetOrderLinesUseCaseFactory(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetOrderLinesUseCase get() {
    // The order of arguments follows the module method: repository, executor, post-execution
    // thread.
    return provideGetOrderLinesUseCase(module, orderRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  /**
   * Convenience constructor; it stores the providers without resolving any of them.
   */
  public static UseCasesModule_ProvideGetOrderLinesUseCaseFactory create(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetOrderLinesUseCaseFactory(module, orderRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Static path for callers that already hold the three instances; a null module result throws
   * NullPointerException.
   */
  public static GetOrderLinesUseCase provideGetOrderLinesUseCase(UseCasesModule instance, OrderRepository orderRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderLinesUseCase(orderRepository, threadExecutor1, postExecutionThread2));
  }
}
