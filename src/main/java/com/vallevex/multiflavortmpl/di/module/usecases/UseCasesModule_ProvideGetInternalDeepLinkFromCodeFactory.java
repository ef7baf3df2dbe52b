/*
 * Supplies a GetInternalDeepLinkFromCodeUseCase from
 * UseCasesModule.provideGetInternalDeepLinkFromCode, which takes no arguments. A null result is
 * rejected.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromCodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetInternalDeepLinkFromCodeFactory implements Factory<GetInternalDeepLinkFromCodeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetInternalDeepLinkFromCodeFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetInternalDeepLinkFromCodeUseCase get() {
    // Calls the module method again on every get(), so each call may yield a fresh instance.
    return provideGetInternalDeepLinkFromCode(module);
  }

  public static UseCasesModule_ProvideGetInternalDeepLinkFromCodeFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetInternalDeepLinkFromCodeFactory(module);
  }

  public static GetInternalDeepLinkFromCodeUseCase provideGetInternalDeepLinkFromCode(UseCasesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInternalDeepLinkFromCode());
  }
}
