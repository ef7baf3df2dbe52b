/*
 * Supplies a GetIssueCategoriesUseCase by pulling an IssuesRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them to
 * UseCasesModule.provideGetIssueCategoriesUseCase. The repository is passed first, then the two
 * executors, matching the module method's parameter order.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps only the module and the providers. It never stores a built use case, so every get() builds
 * through the module again.
 */
public final class UseCasesModule_ProvideGetIssueCategoriesUseCaseFactory implements Factory<GetIssueCategoriesUseCase> {
  private final UseCasesModule module;

  private final Provider<IssuesRepository> issuesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetIssueCategoriesUseCaseFactory(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.issuesRepositoryProvider = issuesRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetIssueCategoriesUseCase get() {
    // All three providers are asked on every call, in argument order. An exception from one stops
    // the rest and skips the module call.
    return provideGetIssueCategoriesUseCase(module, issuesRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetIssueCategoriesUseCaseFactory create(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Building the factory is cheap and lazy, because none of the providers is touched until
    // get().
    return new UseCasesModule_ProvideGetIssueCategoriesUseCaseFactory(module, issuesRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetIssueCategoriesUseCase provideGetIssueCategoriesUseCase(UseCasesModule instance, IssuesRepository issuesRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Usable directly with resolved dependencies. A null from the module becomes a
    // NullPointerException instead of a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIssueCategoriesUseCase(issuesRepository, threadExecutor1, postExecutionThread2));
  }
}
