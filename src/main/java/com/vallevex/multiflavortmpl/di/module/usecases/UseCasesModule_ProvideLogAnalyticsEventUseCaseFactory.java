/*
 * Supplies LogAnalyticsEventUseCase objects by delegating to
 * UseCasesModule.provideLogAnalyticsEventUseCase. The constructor or create only stores the module
 * and two providers. Each get() then resolves a DebugModeRepository and a CommunityRepository and
 * passes both, with the module, to the static provide method. That method makes the module call
 * and rejects a null result. The static method can also be called directly with arguments that are
 * already resolved, skipping the providers.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideLogAnalyticsEventUseCaseFactory implements Factory<LogAnalyticsEventUseCase> {
  private final UseCasesModule module;

  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  private final Provider<CommunityRepository> communityRepository1Provider;

  public UseCasesModule_ProvideLogAnalyticsEventUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider, Provider<CommunityRepository> communityRepository1Provider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
    this.communityRepository1Provider = communityRepository1Provider;
  }

  @Override
  public LogAnalyticsEventUseCase get() {
    // Java evaluates arguments left to right, so the debug-mode provider is queried before the
    // community provider. Nothing is cached, so two calls mean two module invocations.
    return provideLogAnalyticsEventUseCase(module, debugModeRepositoryProvider.get(), communityRepository1Provider.get());
  }

  public static UseCasesModule_ProvideLogAnalyticsEventUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider, Provider<CommunityRepository> communityRepository1Provider) {
    return new UseCasesModule_ProvideLogAnalyticsEventUseCaseFactory(module, debugModeRepositoryProvider, communityRepository1Provider);
  }

  public static LogAnalyticsEventUseCase provideLogAnalyticsEventUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository, CommunityRepository communityRepository1) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // can never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLogAnalyticsEventUseCase(debugModeRepository, communityRepository1));
  }
}
