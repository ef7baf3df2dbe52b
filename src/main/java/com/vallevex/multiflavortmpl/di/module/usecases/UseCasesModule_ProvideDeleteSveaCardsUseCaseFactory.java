/*
 * Yields a DeleteSveaCardsUseCase by passing a SveaRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.provideDeleteSveaCardsUseCase. All three come from
 * providers stored at construction, and the module call follows them on each get().
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.svea.DeleteSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideDeleteSveaCardsUseCaseFactory implements Factory<DeleteSveaCardsUseCase> {
  private final UseCasesModule module;

  private final Provider<SveaRepository> sveaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * The providers are held unresolved; construction calls none of them.
   */
  public UseCasesModule_ProvideDeleteSveaCardsUseCaseFactory(UseCasesModule module, Provider<SveaRepository> sveaRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.sveaRepositoryProvider = sveaRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public DeleteSveaCardsUseCase get() {
    // The lookups run repository, then executor, then post-execution thread. A failure in one
    // leaves the rest uncalled and the module method unrun. No use case survives from one call to
    // the next.
    return provideDeleteSveaCardsUseCase(module, sveaRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideDeleteSveaCardsUseCaseFactory create(UseCasesModule module, Provider<SveaRepository> sveaRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // This does the same as the constructor with identical arguments.
    return new UseCasesModule_ProvideDeleteSveaCardsUseCaseFactory(module, sveaRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static DeleteSveaCardsUseCase provideDeleteSveaCardsUseCase(UseCasesModule instance, SveaRepository sveaRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // The module's result is wrapped in a null check that throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSveaCardsUseCase(sveaRepository, threadExecutor1, postExecutionThread2));
  }
}
