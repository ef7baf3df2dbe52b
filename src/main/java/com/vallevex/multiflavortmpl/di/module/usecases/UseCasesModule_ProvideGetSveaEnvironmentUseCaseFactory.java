/*
 * Supplies a GetSveaEnvironmentUseCase by calling the module's no-argument
 * provideGetSveaEnvironmentUseCase each time get runs.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaEnvironmentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetSveaEnvironmentUseCaseFactory implements Factory<GetSveaEnvironmentUseCase> {
  /**
   * Must be non-null when get is invoked, because the module method is called on it directly.
   */
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetSveaEnvironmentUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetSveaEnvironmentUseCase get() {
    return provideGetSveaEnvironmentUseCase(module);
  }

  public static UseCasesModule_ProvideGetSveaEnvironmentUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetSveaEnvironmentUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
   * never returns null.
   */
  public static GetSveaEnvironmentUseCase provideGetSveaEnvironmentUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSveaEnvironmentUseCase());
  }
}
