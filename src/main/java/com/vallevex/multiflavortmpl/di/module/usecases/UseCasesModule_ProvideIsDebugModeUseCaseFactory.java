/*
 * Builds IsDebugModeUseCase objects by passing a DebugModeRepository to
 * UseCasesModule.provideIsDebugModeUseCase. The repository is held as a Provider and resolved only
 * when get() runs. The static helper can also be called directly with an existing repository and
 * applies the same null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideIsDebugModeUseCaseFactory implements Factory<IsDebugModeUseCase> {
  private final UseCasesModule module;

  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  /**
   * Only stores the module and provider; the repository is not created here.
   */
  public UseCasesModule_ProvideIsDebugModeUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
  }

  @Override
  public IsDebugModeUseCase get() {
    // Resolves the repository and calls the module afresh on every invocation. If the provider
    // throws, the module is never reached.
    return provideIsDebugModeUseCase(module, debugModeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideIsDebugModeUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    return new UseCasesModule_ProvideIsDebugModeUseCaseFactory(module, debugModeRepositoryProvider);
  }

  public static IsDebugModeUseCase provideIsDebugModeUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository) {
    // A null return from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsDebugModeUseCase(debugModeRepository));
  }
}
