/*
 * Produces PatchCardTransactionStatusUseCase by calling
 * UseCasesModule.providePostCardTransactionStatusUseCase with a PublicCardRepository, a
 * ThreadExecutor and a PostExecutionThread. The factory only keeps the module and three providers
 * until get() is invoked. Each get() then resolves the dependencies and routes them through the
 * static provide method. That method performs the module call and its null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.PatchCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is PatchCardTransactionStatusUseCase, while the module method and the factory
 * name use PostCardTransactionStatus.
 */
public final class UseCasesModule_ProvidePostCardTransactionStatusUseCaseFactory implements Factory<PatchCardTransactionStatusUseCase> {
  private final UseCasesModule module;

  private final Provider<PublicCardRepository> publicCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores arguments directly. A null provider would only surface when get() calls it.
   */
  public UseCasesModule_ProvidePostCardTransactionStatusUseCaseFactory(UseCasesModule module, Provider<PublicCardRepository> publicCardRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.publicCardRepositoryProvider = publicCardRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public PatchCardTransactionStatusUseCase get() {
    // Providers are called in order: card repository, executor, post-execution thread. Every call
    // repeats the module invocation.
    return providePostCardTransactionStatusUseCase(module, publicCardRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePostCardTransactionStatusUseCaseFactory create(UseCasesModule module, Provider<PublicCardRepository> publicCardRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Convenience static constructor that returns a fresh factory each time.
    return new UseCasesModule_ProvidePostCardTransactionStatusUseCaseFactory(module, publicCardRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static PatchCardTransactionStatusUseCase providePostCardTransactionStatusUseCase(UseCasesModule instance, PublicCardRepository publicCardRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePostCardTransactionStatusUseCase(publicCardRepository, threadExecutor1, postExecutionThread2));
  }
}
