/*
 * Provides SetDebugWlIdentifierUseCase objects to Dagger by passing one DebugModeRepository to
 * UseCasesModule.provideSetDebugWlIdentifierUseCase. Only the module and the repository provider
 * are kept. Each get call resolves the repository and forwards it through the static
 * provideSetDebugWlIdentifierUseCase, which makes sure the result is not null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideSetDebugWlIdentifierUseCaseFactory implements Factory<SetDebugWlIdentifierUseCase> {
  private final UseCasesModule module;

  /**
   * A provider is kept so each get looks the repository up again, under that binding's own scope.
   */
  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  public UseCasesModule_ProvideSetDebugWlIdentifierUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
  }

  /**
   * Repeated calls invoke the module method every time, because nothing is cached.
   */
  @Override
  public SetDebugWlIdentifierUseCase get() {
    return provideSetDebugWlIdentifierUseCase(module, debugModeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetDebugWlIdentifierUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    return new UseCasesModule_ProvideSetDebugWlIdentifierUseCaseFactory(module, debugModeRepositoryProvider);
  }

  /**
   * Callable directly with a repository. A null result from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static SetDebugWlIdentifierUseCase provideSetDebugWlIdentifierUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetDebugWlIdentifierUseCase(debugModeRepository));
  }
}
