/*
 * Supplies GetCardTransactionStatusUseCase to Dagger by feeding a PublicCardRepository, a
 * ThreadExecutor and a PostExecutionThread into
 * UseCasesModule.provideGetCardTransactionStatusUseCase. The providers are stored at construction
 * and resolved only inside get(). get() hands the three values to the static helper, which calls
 * the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.GetCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetCardTransactionStatusUseCaseFactory implements Factory<GetCardTransactionStatusUseCase> {
  /**
   * The receiver of the provide call is not null-checked here, so a null module fails with a
   * NullPointerException only when get() runs.
   */
  private final UseCasesModule module;

  private final Provider<PublicCardRepository> publicCardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetCardTransactionStatusUseCaseFactory(UseCasesModule module, Provider<PublicCardRepository> publicCardRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.publicCardRepositoryProvider = publicCardRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetCardTransactionStatusUseCase get() {
    // Each call gets fresh values from all three providers and the factory holds no instance.
    // Repeat calls return whatever the module builds from those values.
    return provideGetCardTransactionStatusUseCase(module, publicCardRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetCardTransactionStatusUseCaseFactory create(UseCasesModule module, Provider<PublicCardRepository> publicCardRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetCardTransactionStatusUseCaseFactory(module, publicCardRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Public and static, so the use case can be built directly from arguments already resolved,
   * without a factory or providers. It throws a NullPointerException when the module returns null.
   */
  public static GetCardTransactionStatusUseCase provideGetCardTransactionStatusUseCase(UseCasesModule instance, PublicCardRepository publicCardRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardTransactionStatusUseCase(publicCardRepository, threadExecutor1, postExecutionThread2));
  }
}
