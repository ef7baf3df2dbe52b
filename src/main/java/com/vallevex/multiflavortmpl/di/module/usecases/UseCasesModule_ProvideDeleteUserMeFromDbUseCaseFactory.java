/*
 * Creates a DeleteUserMeFromDbUseCase from a UserProfileRepository, a ThreadExecutor and a
 * PostExecutionThread, all fetched through providers and passed to
 * UseCasesModule.provideDeleteUserMeFromDbUseCase. The DeleteUserAccountUseCase factory takes the
 * same repository type, but each factory asks its own provider. Whether both see one repository
 * therefore depends on how that provider is bound.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideDeleteUserMeFromDbUseCaseFactory implements Factory<DeleteUserMeFromDbUseCase> {
  private final UseCasesModule module;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideDeleteUserMeFromDbUseCaseFactory(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public DeleteUserMeFromDbUseCase get() {
    // Every call repeats the three provider lookups and the module call, because this factory
    // keeps no instance.
    return provideDeleteUserMeFromDbUseCase(module, userProfileRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideDeleteUserMeFromDbUseCaseFactory create(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // This does the same as the public constructor with the same arguments.
    return new UseCasesModule_ProvideDeleteUserMeFromDbUseCaseFactory(module, userProfileRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static DeleteUserMeFromDbUseCase provideDeleteUserMeFromDbUseCase(UseCasesModule instance, UserProfileRepository userProfileRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // The null check turns a null module result into an exception, so a caller of get() receives
    // either a use case or a throw.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUserMeFromDbUseCase(userProfileRepository, threadExecutor1, postExecutionThread2));
  }
}
