/*
 * Builds a GetSharingBookingExpandedUseCase from a SharingBookingRepository, a ThreadExecutor and
 * a PostExecutionThread, using UseCasesModule.provideGetSharingBookingExpandedUseCase. The three
 * providers are captured at construction and resolved together inside get. get then forwards the
 * values to the static helper, which calls the module and null-checks the result. Nothing is
 * memoized here, so repeated get calls produce repeated module calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetSharingBookingExpandedUseCaseFactory implements Factory<GetSharingBookingExpandedUseCase> {
  private final UseCasesModule module;

  private final Provider<SharingBookingRepository> sharingBookingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores the providers without calling them. Constructing the factory therefore creates no
   * repository or executor; that work is deferred to each get.
   */
  public UseCasesModule_ProvideGetSharingBookingExpandedUseCaseFactory(UseCasesModule module, Provider<SharingBookingRepository> sharingBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.sharingBookingRepositoryProvider = sharingBookingRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetSharingBookingExpandedUseCase get() {
    // Arguments are evaluated left to right, so the repository is fetched before the thread
    // executor and the post-execution thread.
    return provideGetSharingBookingExpandedUseCase(module, sharingBookingRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetSharingBookingExpandedUseCaseFactory create(UseCasesModule module, Provider<SharingBookingRepository> sharingBookingRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetSharingBookingExpandedUseCaseFactory(module, sharingBookingRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Can be called directly with resolved dependencies. A null result from the module raises a
   * NullPointerException instead of being returned.
   */
  public static GetSharingBookingExpandedUseCase provideGetSharingBookingExpandedUseCase(UseCasesModule instance, SharingBookingRepository sharingBookingRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharingBookingExpandedUseCase(sharingBookingRepository, threadExecutor1, postExecutionThread2));
  }
}
