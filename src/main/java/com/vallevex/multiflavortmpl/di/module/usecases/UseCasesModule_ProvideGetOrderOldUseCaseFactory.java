/*
 * Provides GetOrderOldUseCase, a wallet use case built from an OrderRepository plus a
 * ThreadExecutor and a PostExecutionThread, to the Dagger graph. Every get() pulls one instance
 * from each provider in that order, forwards them to UseCasesModule and rejects a null result. The
 * factory holds no cached value, so each call reaches the module again.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.wallet.GetOrderOldUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetOrderOldUseCaseFactory implements Factory<GetOrderOldUseCase> {
  private final UseCasesModule module;

  /**
   * Although the use case lives in the wallet package, its data source here is the
   * OrderRepository.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores providers only; no dependency is created until get().
   */
  public UseCasesModule_ProvideGetOrderOldUseCaseFactory(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetOrderOldUseCase get() {
    // Provider calls run left to right before the module method is entered.
    return provideGetOrderOldUseCase(module, orderRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetOrderOldUseCaseFactory create(UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetOrderOldUseCaseFactory(module, orderRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * A null from the module surfaces as NullPointerException rather than an injected null.
   */
  public static GetOrderOldUseCase provideGetOrderOldUseCase(UseCasesModule instance, OrderRepository orderRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderOldUseCase(orderRepository, threadExecutor1, postExecutionThread2));
  }
}
