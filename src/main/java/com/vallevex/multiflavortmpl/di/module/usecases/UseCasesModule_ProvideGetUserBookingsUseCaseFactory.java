/*
 * Creates GetBookingsUseCase objects (the type produced is GetBookingsUseCase even though the
 * methods say UserBookings) by passing a UserBookingRepository, a ThreadExecutor and a
 * PostExecutionThread to UseCasesModule.provideGetUserBookingsUseCase. The dependencies stay
 * behind Providers until get() runs. get() then hands them to the static helper, which applies the
 * null check that guards every path.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetUserBookingsUseCaseFactory implements Factory<GetBookingsUseCase> {
  private final UseCasesModule module;

  private final Provider<UserBookingRepository> userBookingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Holds the module and providers as given. No provider is called and no argument is validated at
   * this point.
   */
  public UseCasesModule_ProvideGetUserBookingsUseCaseFactory(UseCasesModule module, Provider<UserBookingRepository> userBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.userBookingRepositoryProvider = userBookingRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetBookingsUseCase get() {
    // Each call looks up the repository first, then the executor, then the post-execution thread,
    // because arguments are evaluated left to right. It does not reuse an earlier result. A
    // failure in one lookup skips the ones after it.
    return provideGetUserBookingsUseCase(module, userBookingRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetUserBookingsUseCaseFactory create(UseCasesModule module, Provider<UserBookingRepository> userBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetUserBookingsUseCaseFactory(module, userBookingRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetBookingsUseCase provideGetUserBookingsUseCase(UseCasesModule instance, UserBookingRepository userBookingRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Turns a null module result into a NullPointerException so an injected GetBookingsUseCase is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserBookingsUseCase(userBookingRepository, threadExecutor1, postExecutionThread2));
  }
}
