/*
 * Provides GetModifiedFlavorIdentifierUseCase to the Dagger graph, built by UseCasesModule from a
 * GetDebugWlIdentifierUseCase and an IsTestBuildFlavorUseCase. Each get() resolves both providers
 * in that order, passes the instances to the module method and checks the result for null; nothing
 * is cached in this factory. The GetMinimumAppVersionUseCase factory in this package takes this
 * use case as one of its dependencies.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetModifiedFlavorIdentifierUseCaseFactory implements Factory<GetModifiedFlavorIdentifierUseCase> {
  private final UseCasesModule module;

  /**
   * Both dependencies are use cases, not repositories, and are held as providers so they are
   * obtained only when get() is called.
   */
  private final Provider<GetDebugWlIdentifierUseCase> getDebugWlIdentifierUseCaseProvider;

  private final Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCase1Provider;

  public UseCasesModule_ProvideGetModifiedFlavorIdentifierUseCaseFactory(UseCasesModule module, Provider<GetDebugWlIdentifierUseCase> getDebugWlIdentifierUseCaseProvider, Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCase1Provider) {
    this.module = module;
    this.getDebugWlIdentifierUseCaseProvider = getDebugWlIdentifierUseCaseProvider;
    this.isTestBuildFlavorUseCase1Provider = isTestBuildFlavorUseCase1Provider;
  }

  @Override
  public GetModifiedFlavorIdentifierUseCase get() {
    return provideGetModifiedFlavorIdentifierUseCase(module, getDebugWlIdentifierUseCaseProvider.get(), isTestBuildFlavorUseCase1Provider.get());
  }

  public static UseCasesModule_ProvideGetModifiedFlavorIdentifierUseCaseFactory create(UseCasesModule module, Provider<GetDebugWlIdentifierUseCase> getDebugWlIdentifierUseCaseProvider, Provider<IsTestBuildFlavorUseCase> isTestBuildFlavorUseCase1Provider) {
    return new UseCasesModule_ProvideGetModifiedFlavorIdentifierUseCaseFactory(module, getDebugWlIdentifierUseCaseProvider, isTestBuildFlavorUseCase1Provider);
  }

  /**
   * Argument order mirrors the module method, with the debug identifier first and the test-build
   * check second; a null result throws NullPointerException.
   */
  public static GetModifiedFlavorIdentifierUseCase provideGetModifiedFlavorIdentifierUseCase(UseCasesModule instance, GetDebugWlIdentifierUseCase getDebugWlIdentifierUseCase, IsTestBuildFlavorUseCase isTestBuildFlavorUseCase1) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetModifiedFlavorIdentifierUseCase(getDebugWlIdentifierUseCase, isTestBuildFlavorUseCase1));
  }
}
