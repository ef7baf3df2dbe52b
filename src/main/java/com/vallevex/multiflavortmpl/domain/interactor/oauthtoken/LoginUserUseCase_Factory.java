/*
 * Builds LoginUserUseCase objects for Dagger from three providers stored once at construction: the
 * OAuth token repository, a thread executor and a post-execution thread. The factory is made
 * through create or the constructor; get then resolves all three providers and passes them to
 * newInstance, the one place that invokes the use case constructor. newInstance can also be called
 * directly with ready dependencies to skip the providers.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUserUseCase_Factory(Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first and the
    // post-execution thread last; each call yields a new use case.
    return newInstance(oAuthTokenRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoginUserUseCase_Factory create(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUserUseCase_Factory(oAuthTokenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoginUserUseCase newInstance(OAuthTokenRepository oAuthTokenRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoginUserUseCase(oAuthTokenRepository, threadExecutor, postExecutionThread);
  }
}
