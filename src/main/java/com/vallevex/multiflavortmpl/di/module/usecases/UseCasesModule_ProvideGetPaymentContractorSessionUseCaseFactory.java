/*
 * Builds a GetPaymentContractorSessionUseCase on demand from three providers: a
 * PaymentContractorsRepository, a ThreadExecutor and a PostExecutionThread. get() resolves them
 * and hands the values to the static provide method. That method calls UseCasesModule and rejects
 * a null result. Nothing is cached here, so each get() resolves all three providers and calls the
 * module again.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorSessionUseCase;
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPaymentContractorSessionUseCaseFactory implements Factory<GetPaymentContractorSessionUseCase> {
  private final UseCasesModule module;

  private final Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the module and providers as given, with no null checks; a null one only fails later,
   * when get() dereferences it.
   */
  public UseCasesModule_ProvideGetPaymentContractorSessionUseCaseFactory(UseCasesModule module,
      Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.paymentContractorsRepositoryProvider = paymentContractorsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPaymentContractorSessionUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the executor and
    // the post-execution thread, and a provider that throws stops the chain before the module is
    // reached.
    return provideGetPaymentContractorSessionUseCase(module, paymentContractorsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetPaymentContractorSessionUseCaseFactory create(UseCasesModule module,
      Provider<PaymentContractorsRepository> paymentContractorsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetPaymentContractorSessionUseCaseFactory(module, paymentContractorsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already at hand;
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive null.
   */
  public static GetPaymentContractorSessionUseCase provideGetPaymentContractorSessionUseCase(
      UseCasesModule instance, PaymentContractorsRepository paymentContractorsRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentContractorSessionUseCase(paymentContractorsRepository, threadExecutor, postExecutionThread));
  }
}
