/*
 * Exposes UseCasesModule's GetLocalizedSveaWalletErrorUseCase binding as a Dagger Factory: get()
 * forwards to the static provide method, which invokes the module with no arguments and rejects a
 * null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.svea.GetLocalizedSveaWalletErrorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetLocalizedSveaWalletErrorUseCaseFactory implements Factory<GetLocalizedSveaWalletErrorUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetLocalizedSveaWalletErrorUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetLocalizedSveaWalletErrorUseCase get() {
    return provideGetLocalizedSveaWalletErrorUseCase(module);
  }

  public static UseCasesModule_ProvideGetLocalizedSveaWalletErrorUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetLocalizedSveaWalletErrorUseCaseFactory(module);
  }

  /**
   * Each call invokes the module again, since nothing here stores the result; a null return raises
   * NullPointerException.
   */
  public static GetLocalizedSveaWalletErrorUseCase provideGetLocalizedSveaWalletErrorUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalizedSveaWalletErrorUseCase());
  }
}
