/*
 * Builds a LoginUserUseCase by handing an OAuthTokenRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.provideGetTokenUseCase. The three dependencies are held as
 * Providers and resolved only when get() runs, so constructing or creating this factory builds
 * none of them. get() resolves them and forwards them to the static helper, which can also be
 * called directly with ready-made instances.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.LoginUserUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetTokenUseCaseFactory implements Factory<LoginUserUseCase> {
  private final UseCasesModule module;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores the module and the three providers unchanged and performs no null checks, so a missing
   * provider only surfaces later as an exception inside get().
   */
  public UseCasesModule_ProvideGetTokenUseCaseFactory(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public LoginUserUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // executor, then the post-execution thread; if one provider throws, the later ones are never
    // asked. No result is cached, so each call repeats all three lookups.
    return provideGetTokenUseCase(module, oAuthTokenRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetTokenUseCaseFactory create(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetTokenUseCaseFactory(module, oAuthTokenRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static LoginUserUseCase provideGetTokenUseCase(UseCasesModule instance, OAuthTokenRepository oAuthTokenRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Rejects a null return from the module with NullPointerException, so callers of either get()
    // or this helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTokenUseCase(oAuthTokenRepository, threadExecutor1, postExecutionThread2));
  }
}
