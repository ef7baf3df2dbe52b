/*
 * Provides SetDebugHashKeyUseCase objects to Dagger, built by
 * UseCasesModule.provideSetDebugHashKeyUseCase from one DebugModeRepository. Construction only
 * stores the module and that provider. get resolves the repository and calls the static
 * provideSetDebugHashKeyUseCase, which also checks for null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugHashKeyUseCase;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideSetDebugHashKeyUseCaseFactory implements Factory<SetDebugHashKeyUseCase> {
  private final UseCasesModule module;

  /**
   * Resolution is deferred to get and repeated on each call, according to the repository binding's
   * scope.
   */
  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  public UseCasesModule_ProvideSetDebugHashKeyUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
  }

  /**
   * The module method runs on every call, because this class stores no result.
   */
  @Override
  public SetDebugHashKeyUseCase get() {
    return provideSetDebugHashKeyUseCase(module, debugModeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetDebugHashKeyUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    return new UseCasesModule_ProvideSetDebugHashKeyUseCaseFactory(module, debugModeRepositoryProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static SetDebugHashKeyUseCase provideSetDebugHashKeyUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetDebugHashKeyUseCase(debugModeRepository));
  }
}
