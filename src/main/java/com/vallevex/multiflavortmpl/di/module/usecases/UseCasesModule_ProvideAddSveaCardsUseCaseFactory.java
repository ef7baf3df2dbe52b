/*
 * Supplies AddSveaCardsUseCase instances to Dagger. It gathers a SveaRepository, a ThreadExecutor
 * and a PostExecutionThread from providers and passes them to
 * UseCasesModule.provideAddSveaCardsUseCase. The three providers are held from construction but
 * resolved only when get() runs. get() forwards the values to the static helper, which makes the
 * module call and enforces a non-null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.svea.AddSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideAddSveaCardsUseCaseFactory implements Factory<AddSveaCardsUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on every get(), so the repository handed to the use case is whatever this provider
   * yields at that moment.
   */
  private final Provider<SveaRepository> sveaRepositoryProvider;

  /**
   * Supplies the executor passed as the second argument to the module method.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the post-execution thread passed as the third argument to the module method.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UseCasesModule_ProvideAddSveaCardsUseCaseFactory(UseCasesModule module,
      Provider<SveaRepository> sveaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.sveaRepositoryProvider = sveaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddSveaCardsUseCase get() {
    // The providers are resolved left to right: repository, then thread executor, then
    // post-execution thread. The use case is not cached, so each call asks the module for another
    // one.
    return provideAddSveaCardsUseCase(module, sveaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * create mirrors the constructor and does not touch the providers, so building the factory never
   * triggers their dependencies.
   */
  public static UseCasesModule_ProvideAddSveaCardsUseCaseFactory create(UseCasesModule module,
      Provider<SveaRepository> sveaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideAddSveaCardsUseCaseFactory(module, sveaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddSveaCardsUseCase provideAddSveaCardsUseCase(UseCasesModule instance,
      SveaRepository sveaRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so an
    // injected use case is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSveaCardsUseCase(sveaRepository, threadExecutor, postExecutionThread));
  }
}
