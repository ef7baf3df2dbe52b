/*
 * Assembles GetUserOtherUseCase from a UserOtherRepository, a ThreadExecutor and a
 * PostExecutionThread via UseCasesModule.provideGetUserOtherUseCase. The factory stores lazy
 * Providers, so these dependencies are created only when get() asks for them. get() delegates to
 * the static helper, which can also be called directly with concrete instances.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetUserOtherUseCaseFactory implements Factory<GetUserOtherUseCase> {
  private final UseCasesModule module;

  private final Provider<UserOtherRepository> userOtherRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Only assigns fields; nothing is resolved or checked until get() is invoked.
   */
  public UseCasesModule_ProvideGetUserOtherUseCaseFactory(UseCasesModule module, Provider<UserOtherRepository> userOtherRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userOtherRepositoryProvider = userOtherRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetUserOtherUseCase get() {
    // Resolves the repository, executor and post-execution thread in that order on every call. It
    // then asks the module for a result without caching it. If a provider throws, construction
    // stops before the remaining providers or the module are reached.
    return provideGetUserOtherUseCase(module, userOtherRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetUserOtherUseCaseFactory create(UseCasesModule module, Provider<UserOtherRepository> userOtherRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetUserOtherUseCaseFactory(module, userOtherRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetUserOtherUseCase provideGetUserOtherUseCase(UseCasesModule instance, UserOtherRepository userOtherRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Fails fast with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserOtherUseCase(userOtherRepository, threadExecutor1, postExecutionThread2));
  }
}
