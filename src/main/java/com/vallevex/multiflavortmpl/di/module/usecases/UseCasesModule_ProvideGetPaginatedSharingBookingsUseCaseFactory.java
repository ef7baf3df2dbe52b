/*
 * Supplies GetPaginatedSharingBookingsUseCase to the Dagger graph by passing a
 * SharingBookingRepository, a ThreadExecutor and a PostExecutionThread to UseCasesModule. The
 * providers are stored at construction and resolved in that order on each get(); the module's
 * result is then checked for null and returned uncached. It mirrors the paginated-bookings factory
 * in this package but draws on the sharing-booking repository instead of the user-booking one.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetPaginatedSharingBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetPaginatedSharingBookingsUseCaseFactory implements Factory<GetPaginatedSharingBookingsUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a Provider, so a repository instance is obtained anew each time get() runs, with any
   * reuse decided by that provider.
   */
  private final Provider<SharingBookingRepository> sharingBookingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetPaginatedSharingBookingsUseCaseFactory(UseCasesModule module, Provider<SharingBookingRepository> sharingBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.sharingBookingRepositoryProvider = sharingBookingRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetPaginatedSharingBookingsUseCase get() {
    // All three providers are invoked before the module method, so an exception from one stops the
    // call.
    return provideGetPaginatedSharingBookingsUseCase(module, sharingBookingRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetPaginatedSharingBookingsUseCaseFactory create(UseCasesModule module, Provider<SharingBookingRepository> sharingBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetPaginatedSharingBookingsUseCaseFactory(module, sharingBookingRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * A null returned by the module raises NullPointerException instead of reaching injection sites.
   */
  public static GetPaginatedSharingBookingsUseCase provideGetPaginatedSharingBookingsUseCase(UseCasesModule instance, SharingBookingRepository sharingBookingRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaginatedSharingBookingsUseCase(sharingBookingRepository, threadExecutor1, postExecutionThread2));
  }
}
