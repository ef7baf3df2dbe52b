/*
 * Supplies GetPaymentContractorTokenUseCase instances by resolving a PaymentContractorsRepository,
 * a ThreadExecutor and a PostExecutionThread and passing them to the matching UseCasesModule
 * method. The instance get() and the static create/provide pair are two entry points into the same
 * construction path. The static provide step enforces a non-null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorTokenUseCase;
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPaymentContractorTokenUseCaseFactory implements Factory<GetPaymentContractorTokenUseCase> {
  private final UseCasesModule module;

  private final Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UseCasesModule_ProvideGetPaymentContractorTokenUseCaseFactory(UseCasesModule module,
      Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.paymentContractorsRepositoryProvider = paymentContractorsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPaymentContractorTokenUseCase get() {
    // Each call fetches values from all three providers anew; whether those are shared instances
    // depends on how the providers are bound, not on this factory.
    return provideGetPaymentContractorTokenUseCase(module, paymentContractorsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor and keeps its argument order: module first, then the repository,
   * executor and post-execution thread providers.
   */
  public static UseCasesModule_ProvideGetPaymentContractorTokenUseCaseFactory create(UseCasesModule module,
      Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetPaymentContractorTokenUseCaseFactory(module, paymentContractorsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPaymentContractorTokenUseCase provideGetPaymentContractorTokenUseCase(
      UseCasesModule instance, PaymentContractorsRepository paymentContractorsRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of letting null reach the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentContractorTokenUseCase(paymentContractorsRepository, threadExecutor, postExecutionThread));
  }
}
