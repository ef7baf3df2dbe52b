/*
 * Supplies a DeleteGuestUseCase built by UseCasesModule.provideDeleteGuestUseCase from a
 * GuestRepository, a ThreadExecutor and a PostExecutionThread. The factory passes the resolved
 * values straight through and adds only a null check on the module's return value.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.guests.DeleteGuestUseCase;
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideDeleteGuestUseCaseFactory implements Factory<DeleteGuestUseCase> {
  private final UseCasesModule module;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideDeleteGuestUseCaseFactory(UseCasesModule module, Provider<GuestRepository> guestRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public DeleteGuestUseCase get() {
    // The providers are evaluated left to right: repository, executor, then post-execution thread.
    // An exception from an earlier one stops the later ones from being called. Nothing is kept, so
    // the next call resolves all three again.
    return provideDeleteGuestUseCase(module, guestRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideDeleteGuestUseCaseFactory create(UseCasesModule module, Provider<GuestRepository> guestRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideDeleteGuestUseCaseFactory(module, guestRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static DeleteGuestUseCase provideDeleteGuestUseCase(UseCasesModule instance, GuestRepository guestRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // This can be called with ready-made arguments, bypassing the providers, and the null check on
    // the result still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteGuestUseCase(guestRepository, threadExecutor1, postExecutionThread2));
  }
}
