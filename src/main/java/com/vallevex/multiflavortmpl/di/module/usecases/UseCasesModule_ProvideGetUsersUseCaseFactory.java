/*
 * Produces GetUsersUseCase from a UserOtherRepository, a ThreadExecutor and a PostExecutionThread
 * using UseCasesModule.provideGetUsersUseCase. It draws on the same repository type as the
 * GetUserOtherUseCase factory but calls a different module method. The Providers are resolved
 * lazily inside get(), which forwards to the shared static helper.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUsersUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetUsersUseCaseFactory implements Factory<GetUsersUseCase> {
  private final UseCasesModule module;

  private final Provider<UserOtherRepository> userOtherRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Assignment only; none of the three providers is invoked while the factory is being built.
   */
  public UseCasesModule_ProvideGetUsersUseCaseFactory(UseCasesModule module, Provider<UserOtherRepository> userOtherRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userOtherRepositoryProvider = userOtherRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetUsersUseCase get() {
    // Each call fetches the repository, then the executor, then the post-execution thread, and
    // builds a new result through the module, with no caching. An exception from one provider
    // skips those after it.
    return provideGetUsersUseCase(module, userOtherRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetUsersUseCaseFactory create(UseCasesModule module, Provider<UserOtherRepository> userOtherRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetUsersUseCaseFactory(module, userOtherRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetUsersUseCase provideGetUsersUseCase(UseCasesModule instance, UserOtherRepository userOtherRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Throws NullPointerException if the module returns null, keeping null out of injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUsersUseCase(userOtherRepository, threadExecutor1, postExecutionThread2));
  }
}
