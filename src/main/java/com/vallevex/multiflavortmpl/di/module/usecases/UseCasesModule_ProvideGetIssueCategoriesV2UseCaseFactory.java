/*
 * Supplies a GetIssueCategoriesV2UseCase. It takes an IssuesRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and hands them, in that order, to
 * UseCasesModule.provideGetIssueCategoriesV2UseCase. The result must not be null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesV2UseCase;
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no built instance, so repeated get() calls each go through the providers and the module
 * method afresh.
 */
public final class UseCasesModule_ProvideGetIssueCategoriesV2UseCaseFactory implements Factory<GetIssueCategoriesV2UseCase> {
  private final UseCasesModule module;

  private final Provider<IssuesRepository> issuesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetIssueCategoriesV2UseCaseFactory(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.issuesRepositoryProvider = issuesRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetIssueCategoriesV2UseCase get() {
    // The repository is resolved first, then the executor, then the post-execution thread. If an
    // earlier provider fails, the later providers and the module method are never called.
    return provideGetIssueCategoriesV2UseCase(module, issuesRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetIssueCategoriesV2UseCaseFactory create(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Only stores its arguments. No provider is called until get() runs.
    return new UseCasesModule_ProvideGetIssueCategoriesV2UseCaseFactory(module, issuesRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetIssueCategoriesV2UseCase provideGetIssueCategoriesV2UseCase(UseCasesModule instance, IssuesRepository issuesRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Throws NullPointerException if the module method returns null. Callers of get() therefore
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIssueCategoriesV2UseCase(issuesRepository, threadExecutor1, postExecutionThread2));
  }
}
