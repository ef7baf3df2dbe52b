/*
 * Builds GetAppAgreementUseCase objects for Dagger by passing an AppAgreementRepository, a
 * ThreadExecutor and a PostExecutionThread to UseCasesModule.provideGetAppAgreementUseCase. The
 * constructor and create only store the module and the three providers. Nothing is resolved until
 * get() runs. get() takes one value from each provider and passes them to the static helper.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.GetAppAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetAppAgreementUseCaseFactory implements Factory<GetAppAgreementUseCase> {
  private final UseCasesModule module;

  private final Provider<AppAgreementRepository> appAgreementRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetAppAgreementUseCaseFactory(UseCasesModule module, Provider<AppAgreementRepository> appAgreementRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.appAgreementRepositoryProvider = appAgreementRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetAppAgreementUseCase get() {
    // Every call asks all three providers again and keeps nothing. Whether callers share one use
    // case depends on how the providers are scoped, not on this factory.
    return provideGetAppAgreementUseCase(module, appAgreementRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetAppAgreementUseCaseFactory create(UseCasesModule module, Provider<AppAgreementRepository> appAgreementRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetAppAgreementUseCaseFactory(module, appAgreementRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetAppAgreementUseCase provideGetAppAgreementUseCase(UseCasesModule instance, AppAgreementRepository appAgreementRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppAgreementUseCase(appAgreementRepository, threadExecutor1, postExecutionThread2));
  }
}
