/*
 * Produces MarkActivityReadUseCase values by delegating to
 * UseCasesModule.provideMarkNotificationReadUseCase with an ActivityRepository, a ThreadExecutor
 * and a PostExecutionThread. The module and three providers are captured once at construction, and
 * nothing is looked up until get() runs. Each get() resolves all three dependencies and hands
 * them, with the module, to the static provide method. That method performs the module call and
 * its null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkActivityReadUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is MarkActivityReadUseCase, although the module method it calls is named
 * provideMarkNotificationReadUseCase.
 */
public final class UseCasesModule_ProvideMarkNotificationReadUseCaseFactory implements Factory<MarkActivityReadUseCase> {
  private final UseCasesModule module;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideMarkNotificationReadUseCaseFactory(UseCasesModule module, Provider<ActivityRepository> activityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public MarkActivityReadUseCase get() {
    // Every call does fresh lookups. Calling get() twice calls each of the three providers twice
    // and the module method twice.
    return provideMarkNotificationReadUseCase(module, activityRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideMarkNotificationReadUseCaseFactory create(UseCasesModule module, Provider<ActivityRepository> activityRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideMarkNotificationReadUseCaseFactory(module, activityRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static MarkActivityReadUseCase provideMarkNotificationReadUseCase(UseCasesModule instance, ActivityRepository activityRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A module that returns null triggers NullPointerException here, so the only possible result
    // is a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkNotificationReadUseCase(activityRepository, threadExecutor1, postExecutionThread2));
  }
}
