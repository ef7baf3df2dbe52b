/*
 * Supplies IsDocumentSigningSuccessUseCase objects (the type produced differs slightly from the
 * DocumentSign wording in the method names) by calling the argument-free
 * UseCasesModule.provideIsDocumentSignSuccessUseCase. Both entry points use one null-checked path.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsDocumentSigningSuccessUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsDocumentSignSuccessUseCaseFactory implements Factory<IsDocumentSigningSuccessUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsDocumentSignSuccessUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsDocumentSigningSuccessUseCase get() {
    // Each call goes back to the module, and no result is reused.
    return provideIsDocumentSignSuccessUseCase(module);
  }

  public static UseCasesModule_ProvideIsDocumentSignSuccessUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsDocumentSignSuccessUseCaseFactory(module);
  }

  public static IsDocumentSigningSuccessUseCase provideIsDocumentSignSuccessUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsDocumentSignSuccessUseCase());
  }
}
