/*
 * Builds GetDebugHashKeyUseCase by passing a DebugModeRepository, taken from its provider, to
 * UseCasesModule.provideGetDebugHashKeyUseCase. get() resolves the provider and hands off to the
 * static method, which insists on a non-null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugHashKeyUseCase;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetDebugHashKeyUseCaseFactory implements Factory<GetDebugHashKeyUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a Provider rather than a resolved instance, so the repository is fetched lazily, once
   * per get() call.
   */
  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  public UseCasesModule_ProvideGetDebugHashKeyUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
  }

  @Override
  public GetDebugHashKeyUseCase get() {
    // A failure inside the repository provider surfaces here, before the module method runs.
    return provideGetDebugHashKeyUseCase(module, debugModeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDebugHashKeyUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    return new UseCasesModule_ProvideGetDebugHashKeyUseCaseFactory(module, debugModeRepositoryProvider);
  }

  public static GetDebugHashKeyUseCase provideGetDebugHashKeyUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository) {
    // Throws NullPointerException if the module returns null. The repository argument itself is
    // not null-checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDebugHashKeyUseCase(debugModeRepository));
  }
}
