/*
 * Produces a GetMinimumAppVersionUseCase for the Dagger graph from an AppVersionRepository, a
 * GetModifiedFlavorIdentifierUseCase, a ThreadExecutor and a PostExecutionThread. Each get()
 * resolves the four providers left to right, hands the instances to UseCasesModule and then
 * rejects a null result. The flavor-identifier dependency is itself a use case binding, so
 * resolving this use case also resolves that binding on every call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.version.GetMinimumAppVersionUseCase;
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetMinimumAppVersionUseCaseFactory implements Factory<GetMinimumAppVersionUseCase> {
  private final UseCasesModule module;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  /**
   * Supplies another use case rather than a repository; whatever instance this provider returns is
   * passed straight through to the module.
   */
  private final Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase1Provider;

  private final Provider<ThreadExecutor> threadExecutor2Provider;

  private final Provider<PostExecutionThread> postExecutionThread3Provider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public UseCasesModule_ProvideGetMinimumAppVersionUseCaseFactory(UseCasesModule module, Provider<AppVersionRepository> appVersionRepositoryProvider, Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase1Provider, Provider<ThreadExecutor> threadExecutor2Provider, Provider<PostExecutionThread> postExecutionThread3Provider) {
    this.module = module;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.getModifiedFlavorIdentifierUseCase1Provider = getModifiedFlavorIdentifierUseCase1Provider;
    this.threadExecutor2Provider = threadExecutor2Provider;
    this.postExecutionThread3Provider = postExecutionThread3Provider;
  }

  @Override
  public GetMinimumAppVersionUseCase get() {
    // All four get() calls happen before the module method runs, so a failure in any dependency
    // provider stops construction before the module is touched.
    return provideGetMinimumAppVersionUseCase(module, appVersionRepositoryProvider.get(), getModifiedFlavorIdentifierUseCase1Provider.get(), threadExecutor2Provider.get(), postExecutionThread3Provider.get());
  }

  public static UseCasesModule_ProvideGetMinimumAppVersionUseCaseFactory create(UseCasesModule module, Provider<AppVersionRepository> appVersionRepositoryProvider, Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase1Provider, Provider<ThreadExecutor> threadExecutor2Provider, Provider<PostExecutionThread> postExecutionThread3Provider) {
    return new UseCasesModule_ProvideGetMinimumAppVersionUseCaseFactory(module, appVersionRepositoryProvider, getModifiedFlavorIdentifierUseCase1Provider, threadExecutor2Provider, postExecutionThread3Provider);
  }

  /**
   * A null from the module method raises NullPointerException instead of being injected.
   */
  public static GetMinimumAppVersionUseCase provideGetMinimumAppVersionUseCase(UseCasesModule instance, AppVersionRepository appVersionRepository, GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase1, ThreadExecutor threadExecutor2, PostExecutionThread postExecutionThread3) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMinimumAppVersionUseCase(appVersionRepository, getModifiedFlavorIdentifierUseCase1, threadExecutor2, postExecutionThread3));
  }
}
