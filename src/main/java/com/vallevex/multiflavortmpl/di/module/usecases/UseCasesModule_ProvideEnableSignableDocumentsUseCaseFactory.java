/*
 * Supplies an EnableSignedDocumentsOnRequestErrorUseCase from
 * UseCasesModule.provideEnableSignableDocumentsUseCase. That method takes no arguments, so only
 * the module is stored.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.EnableSignedDocumentsOnRequestErrorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideEnableSignableDocumentsUseCaseFactory implements Factory<EnableSignedDocumentsOnRequestErrorUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideEnableSignableDocumentsUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public EnableSignedDocumentsOnRequestErrorUseCase get() {
    // Each call delegates to the static provide method, so the module method runs every time and
    // nothing is cached.
    return provideEnableSignableDocumentsUseCase(module);
  }

  public static UseCasesModule_ProvideEnableSignableDocumentsUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideEnableSignableDocumentsUseCaseFactory(module);
  }

  public static EnableSignedDocumentsOnRequestErrorUseCase provideEnableSignableDocumentsUseCase(UseCasesModule instance) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEnableSignableDocumentsUseCase());
  }
}
