/*
 * Supplies a GetSignableDocumentLocalizedStatusUseCase to the Dagger graph by calling the
 * no-argument module method on every get(), without keeping a cached instance. The static create
 * and provide methods let callers build the factory, or obtain the value, without holding a
 * factory object.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentLocalizedStatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetLocalizedSignableDocumentStatusUseCaseFactory implements Factory<GetSignableDocumentLocalizedStatusUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetLocalizedSignableDocumentStatusUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetSignableDocumentLocalizedStatusUseCase get() {
    return provideGetLocalizedSignableDocumentStatusUseCase(module);
  }

  public static UseCasesModule_ProvideGetLocalizedSignableDocumentStatusUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetLocalizedSignableDocumentStatusUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a null never reaches
   * injection sites.
   */
  public static GetSignableDocumentLocalizedStatusUseCase provideGetLocalizedSignableDocumentStatusUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalizedSignableDocumentStatusUseCase());
  }
}
