/*
 * Provides PatchUserMeParamsUseCase by forwarding a UserProfileRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.providePatchUserMeParamsUseCase. The module and providers
 * are fixed at construction, and all resolution happens later in get(). get() fetches each
 * dependency and calls the static provide method. That method invokes the module and guards
 * against a null use case.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvidePatchUserMeParamsUseCaseFactory implements Factory<PatchUserMeParamsUseCase> {
  private final UseCasesModule module;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Nothing is resolved yet; the providers are stored so each later get() can ask them again.
   */
  public UseCasesModule_ProvidePatchUserMeParamsUseCaseFactory(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public PatchUserMeParamsUseCase get() {
    // Each call fetches the profile repository, executor and post-execution thread in that order.
    // No previous use case is reused.
    return providePatchUserMeParamsUseCase(module, userProfileRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePatchUserMeParamsUseCaseFactory create(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Static alternative to the constructor that always allocates a new factory.
    return new UseCasesModule_ProvidePatchUserMeParamsUseCaseFactory(module, userProfileRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static PatchUserMeParamsUseCase providePatchUserMeParamsUseCase(UseCasesModule instance, UserProfileRepository userProfileRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Fails with NullPointerException when the module returns null, so no null use case escapes.
    return Preconditions.checkNotNullFromProvides(instance.providePatchUserMeParamsUseCase(userProfileRepository, threadExecutor1, postExecutionThread2));
  }
}
