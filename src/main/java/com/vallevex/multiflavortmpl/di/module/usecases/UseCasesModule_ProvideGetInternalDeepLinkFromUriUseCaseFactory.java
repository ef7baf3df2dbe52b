/*
 * Supplies a GetInternalDeepLinkFromUriUseCase from the no-argument
 * UseCasesModule.provideGetInternalDeepLinkFromUriUseCase. A null result is rejected.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromUriUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetInternalDeepLinkFromUriUseCaseFactory implements Factory<GetInternalDeepLinkFromUriUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetInternalDeepLinkFromUriUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetInternalDeepLinkFromUriUseCase get() {
    // Nothing is cached, so each get() runs the module method once more.
    return provideGetInternalDeepLinkFromUriUseCase(module);
  }

  public static UseCasesModule_ProvideGetInternalDeepLinkFromUriUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetInternalDeepLinkFromUriUseCaseFactory(module);
  }

  public static GetInternalDeepLinkFromUriUseCase provideGetInternalDeepLinkFromUriUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module method returns null, rather than passing null to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInternalDeepLinkFromUriUseCase());
  }
}
