/*
 * Supplies PostIssueV2UseCase objects to Dagger by passing an IssuesRepository, a ThreadExecutor
 * and a PostExecutionThread to UseCasesModule.providePostIssueV2UseCase. The constructor and
 * create only store the module and three providers, so nothing is resolved until get runs. get
 * takes one value from each provider and sends them through the static providePostIssueV2UseCase.
 * That static method can also be called directly by code that already holds the three
 * dependencies.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueV2UseCase;
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvidePostIssueV2UseCaseFactory implements Factory<PostIssueV2UseCase> {
  private final UseCasesModule module;

  /**
   * Providers are kept instead of values, so every get call resolves the dependencies again under
   * whatever scope their own bindings define.
   */
  private final Provider<IssuesRepository> issuesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvidePostIssueV2UseCaseFactory(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.issuesRepositoryProvider = issuesRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  /**
   * Java evaluates arguments left to right, so the repository is fetched before the executor and
   * the post-execution thread. Each call runs the module method again, and this class caches
   * nothing.
   */
  @Override
  public PostIssueV2UseCase get() {
    return providePostIssueV2UseCase(module, issuesRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePostIssueV2UseCaseFactory create(UseCasesModule module, Provider<IssuesRepository> issuesRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvidePostIssueV2UseCaseFactory(module, issuesRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException so
   * null never reaches an injection site.
   */
  public static PostIssueV2UseCase providePostIssueV2UseCase(UseCasesModule instance, IssuesRepository issuesRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.providePostIssueV2UseCase(issuesRepository, threadExecutor1, postExecutionThread2));
  }
}
