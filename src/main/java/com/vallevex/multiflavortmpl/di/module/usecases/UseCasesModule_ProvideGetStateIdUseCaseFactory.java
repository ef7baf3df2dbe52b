/*
 * Supplies a GetStateIdUseCase from the module's no-argument provideGetStateIdUseCase, which is
 * invoked again on every get call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetStateIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetStateIdUseCaseFactory implements Factory<GetStateIdUseCase> {
  /**
   * The only dependency: no providers are needed because the module method takes no arguments.
   */
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetStateIdUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetStateIdUseCase get() {
    return provideGetStateIdUseCase(module);
  }

  public static UseCasesModule_ProvideGetStateIdUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetStateIdUseCaseFactory(module);
  }

  /**
   * A null result is rejected with a NullPointerException, so injection sites never receive null.
   */
  public static GetStateIdUseCase provideGetStateIdUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetStateIdUseCase());
  }
}
