/*
 * Supplies IsTmplAppUriUseCase objects via UseCasesModule.provideIsTmplAppUriUseCase, which has no
 * parameters. Both entry points pass through the same null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsTmplAppUriUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsTmplAppUriUseCaseFactory implements Factory<IsTmplAppUriUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsTmplAppUriUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsTmplAppUriUseCase get() {
    // The module method is invoked on every call, with no cached instance.
    return provideIsTmplAppUriUseCase(module);
  }

  public static UseCasesModule_ProvideIsTmplAppUriUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsTmplAppUriUseCaseFactory(module);
  }

  public static IsTmplAppUriUseCase provideIsTmplAppUriUseCase(UseCasesModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsTmplAppUriUseCase());
  }
}
