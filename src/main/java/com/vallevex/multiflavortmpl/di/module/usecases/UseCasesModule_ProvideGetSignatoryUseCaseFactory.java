/*
 * Produces a GetSignatoryUseCase by giving a SignableDocumentsRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.provideGetSignatoryUseCase. The providers are stored at
 * construction and drawn from only when get runs, in declaration order. The use case returned by
 * the module is null-checked before it is handed out. No caching takes place, so each get call
 * produces a new call to the module.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignatoryUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetSignatoryUseCaseFactory implements Factory<GetSignatoryUseCase> {
  private final UseCasesModule module;

  private final Provider<SignableDocumentsRepository> signableDocumentsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Assigns references only; no provider is invoked until get.
   */
  public UseCasesModule_ProvideGetSignatoryUseCaseFactory(UseCasesModule module, Provider<SignableDocumentsRepository> signableDocumentsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.signableDocumentsRepositoryProvider = signableDocumentsRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetSignatoryUseCase get() {
    // Argument evaluation runs left to right, so the repository is requested first and the
    // post-execution thread last.
    return provideGetSignatoryUseCase(module, signableDocumentsRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetSignatoryUseCaseFactory create(UseCasesModule module, Provider<SignableDocumentsRepository> signableDocumentsRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetSignatoryUseCaseFactory(module, signableDocumentsRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Can be called directly when dependencies are already in hand. It throws NullPointerException
   * when the module returns null.
   */
  public static GetSignatoryUseCase provideGetSignatoryUseCase(UseCasesModule instance, SignableDocumentsRepository signableDocumentsRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSignatoryUseCase(signableDocumentsRepository, threadExecutor1, postExecutionThread2));
  }
}
