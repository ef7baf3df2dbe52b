/*
 * Builds GetOrderOldUseCase instances for Dagger from providers of an order repository, a thread
 * executor and a post-execution thread. get pulls one value from each provider and hands them to
 * newInstance in constructor order. create wraps the three providers in a new factory.
 */
package com.vallevex.multiflavortmpl.domain.interactor.wallet;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderOldUseCase_Factory implements Factory<GetOrderOldUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOrderOldUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOrderOldUseCase get() {
    // The providers are queried on every call, so sharing of the repository or executors follows
    // each provider's own scope.
    return newInstance(orderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetOrderOldUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetOrderOldUseCase_Factory(orderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetOrderOldUseCase newInstance(OrderRepository orderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Direct constructor call used by get and usable without providers.
    return new GetOrderOldUseCase(orderRepository, threadExecutor, postExecutionThread);
  }
}
