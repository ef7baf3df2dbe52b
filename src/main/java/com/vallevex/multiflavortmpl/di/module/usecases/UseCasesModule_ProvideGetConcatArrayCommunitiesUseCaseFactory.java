/*
 * Provides GetConcatArrayCommunitiesUseCase to Dagger by handing a CommunityRepository, a
 * ThreadExecutor and a PostExecutionThread to
 * UseCasesModule.provideGetConcatArrayCommunitiesUseCase. create or the constructor stores the
 * providers, and get() resolves them. The static helper then calls the module and null-checks what
 * it returns.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetConcatArrayCommunitiesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetConcatArrayCommunitiesUseCaseFactory implements Factory<GetConcatArrayCommunitiesUseCase> {
  private final UseCasesModule module;

  /**
   * The by-uuid, title and from-api factories here take the same dependency type; each resolves it
   * through its own provider field.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetConcatArrayCommunitiesUseCaseFactory(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetConcatArrayCommunitiesUseCase get() {
    // Providers are evaluated left to right on each call, repository first. An exception from any
    // of them ends the call before the module is reached.
    return provideGetConcatArrayCommunitiesUseCase(module, communityRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  /**
   * Stores the arguments only; no provider is resolved until get().
   */
  public static UseCasesModule_ProvideGetConcatArrayCommunitiesUseCaseFactory create(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetConcatArrayCommunitiesUseCaseFactory(module, communityRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetConcatArrayCommunitiesUseCase provideGetConcatArrayCommunitiesUseCase(UseCasesModule instance, CommunityRepository communityRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetConcatArrayCommunitiesUseCase(communityRepository, threadExecutor1, postExecutionThread2));
  }
}
