/*
 * Produces a DeleteBookingUseCase by reading a UserBookingRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them, in that order, to
 * UseCasesModule.provideDeleteBookingUseCase. Apart from the module and the three providers, the
 * factory has no state of its own. create and the constructor take the same arguments and do the
 * same thing. The static provide method makes the same module call when the arguments are already
 * at hand.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.DeleteBookingUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideDeleteBookingUseCaseFactory implements Factory<DeleteBookingUseCase> {
  private final UseCasesModule module;

  private final Provider<UserBookingRepository> userBookingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideDeleteBookingUseCaseFactory(UseCasesModule module, Provider<UserBookingRepository> userBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userBookingRepositoryProvider = userBookingRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public DeleteBookingUseCase get() {
    // The providers are called left to right before the module method runs. If any of them throws,
    // the module method is never reached, and no use case from an earlier call is handed back
    // instead.
    return provideDeleteBookingUseCase(module, userBookingRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideDeleteBookingUseCaseFactory create(UseCasesModule module, Provider<UserBookingRepository> userBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideDeleteBookingUseCaseFactory(module, userBookingRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static DeleteBookingUseCase provideDeleteBookingUseCase(UseCasesModule instance, UserBookingRepository userBookingRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A null use case from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteBookingUseCase(userBookingRepository, threadExecutor1, postExecutionThread2));
  }
}
