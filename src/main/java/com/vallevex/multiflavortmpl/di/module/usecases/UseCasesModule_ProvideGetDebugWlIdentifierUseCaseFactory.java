/*
 * Produces GetDebugWlIdentifierUseCase by passing
 * UseCasesModule.provideGetDebugWlIdentifierUseCase the same DebugModeRepository type the debug
 * hash key factory uses. The constructor and create only capture references, and all the work
 * happens in get().
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetDebugWlIdentifierUseCaseFactory implements Factory<GetDebugWlIdentifierUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on every get(); the factory never keeps the repository instance.
   */
  private final Provider<DebugModeRepository> debugModeRepositoryProvider;

  public UseCasesModule_ProvideGetDebugWlIdentifierUseCaseFactory(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    this.module = module;
    this.debugModeRepositoryProvider = debugModeRepositoryProvider;
  }

  @Override
  public GetDebugWlIdentifierUseCase get() {
    // Each call fetches the repository again and passes it straight to the module, so no state
    // carries over between calls.
    return provideGetDebugWlIdentifierUseCase(module, debugModeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDebugWlIdentifierUseCaseFactory create(UseCasesModule module, Provider<DebugModeRepository> debugModeRepositoryProvider) {
    return new UseCasesModule_ProvideGetDebugWlIdentifierUseCaseFactory(module, debugModeRepositoryProvider);
  }

  public static GetDebugWlIdentifierUseCase provideGetDebugWlIdentifierUseCase(UseCasesModule instance, DebugModeRepository debugModeRepository) {
    // Static, so callers holding their own module and repository can get the use case without
    // building a factory. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDebugWlIdentifierUseCase(debugModeRepository));
  }
}
