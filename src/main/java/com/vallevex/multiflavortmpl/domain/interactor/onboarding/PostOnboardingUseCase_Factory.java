/*
 * Builds PostOnboardingUseCase objects for Dagger from three providers fixed at construction: the
 * onboarding repository, a thread executor and a post-execution thread. Callers get the factory
 * through create or the constructor, then call get, which resolves each provider and passes the
 * three values to newInstance. Keeping construction in newInstance means the provider path and any
 * direct caller with ready dependencies build the use case the same way.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOnboardingUseCase_Factory implements Factory<PostOnboardingUseCase> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PostOnboardingUseCase_Factory(Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PostOnboardingUseCase get() {
    // No instance is cached, so every call asks all three providers again, in argument order, and
    // returns a new use case.
    return newInstance(onBoardingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PostOnboardingUseCase_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PostOnboardingUseCase_Factory(onBoardingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PostOnboardingUseCase newInstance(OnBoardingRepository onBoardingRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PostOnboardingUseCase(onBoardingRepository, threadExecutor, postExecutionThread);
  }
}
