/*
 * Provides PatchFcmDeviceUseCase instances by handing an FcmDeviceRepository, a ThreadExecutor and
 * a PostExecutionThread to UseCasesModule.providePatchFcmDeviceUseCase. Instances keep the module
 * plus three providers and do nothing until asked. get() resolves each provider once per call and
 * routes the values through the static provide method. That method applies the module and fails
 * fast on a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.PatchFcmDeviceUseCase;
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvidePatchFcmDeviceUseCaseFactory implements Factory<PatchFcmDeviceUseCase> {
  private final UseCasesModule module;

  private final Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Only records references; resolution is deferred to get().
   */
  public UseCasesModule_ProvidePatchFcmDeviceUseCaseFactory(UseCasesModule module, Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public PatchFcmDeviceUseCase get() {
    // Each invocation queries the FCM repository provider, then the executor provider, then the
    // post-execution provider, and calls the module again. Nothing is reused from earlier calls.
    return providePatchFcmDeviceUseCase(module, fcmDeviceRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePatchFcmDeviceUseCaseFactory create(UseCasesModule module, Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    // Static entry point that builds a new factory from the same four arguments as the
    // constructor.
    return new UseCasesModule_ProvidePatchFcmDeviceUseCaseFactory(module, fcmDeviceRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static PatchFcmDeviceUseCase providePatchFcmDeviceUseCase(UseCasesModule instance, FcmDeviceRepository fcmDeviceRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // Returns the module's value as is, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providePatchFcmDeviceUseCase(fcmDeviceRepository, threadExecutor1, postExecutionThread2));
  }
}
