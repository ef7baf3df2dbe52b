/*
 * Creates PostAcceptedAgreementUseCase instances by calling
 * UseCasesModule.providePatchAppAgreementUseCase with an AppAgreementRepository, a ThreadExecutor
 * and a PostExecutionThread. The factory holds the module and one provider per dependency. It does
 * no work until get(). get() resolves each dependency in a fixed order and sends the values
 * through the static provide method, which calls the module and guards against a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.PostAcceptedAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The produced type is PostAcceptedAgreementUseCase, even though the module method and the factory
 * name say PatchAppAgreement.
 */
public final class UseCasesModule_ProvidePatchAppAgreementUseCaseFactory implements Factory<PostAcceptedAgreementUseCase> {
  private final UseCasesModule module;

  private final Provider<AppAgreementRepository> appAgreementRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores the module and providers as given. No provider is consulted during construction.
   */
  public UseCasesModule_ProvidePatchAppAgreementUseCaseFactory(UseCasesModule module, Provider<AppAgreementRepository> appAgreementRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.appAgreementRepositoryProvider = appAgreementRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public PostAcceptedAgreementUseCase get() {
    // Order of resolution: agreement repository, then executor, then post-execution thread. There
    // is no memoisation, so each call runs the module method again.
    return providePatchAppAgreementUseCase(module, appAgreementRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePatchAppAgreementUseCaseFactory create(UseCasesModule module, Provider<AppAgreementRepository> appAgreementRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvidePatchAppAgreementUseCaseFactory(module, appAgreementRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static PostAcceptedAgreementUseCase providePatchAppAgreementUseCase(UseCasesModule instance, AppAgreementRepository appAgreementRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // checkNotNullFromProvides either returns the module's value unchanged or throws
    // NullPointerException when that value is null.
    return Preconditions.checkNotNullFromProvides(instance.providePatchAppAgreementUseCase(appAgreementRepository, threadExecutor1, postExecutionThread2));
  }
}
