/*
 * Supplies GetDescriptionAsMessageEventUseCase through
 * UseCasesModule.provideGetDescriptionAsMessageUseCase. The binding is identified by the returned
 * type, which includes the word Event, while the factory and module method use the shorter name.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetDescriptionAsMessageEventUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetDescriptionAsMessageUseCaseFactory implements Factory<GetDescriptionAsMessageEventUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetDescriptionAsMessageUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetDescriptionAsMessageEventUseCase get() {
    // Delegates to the static method, so get() and direct callers go through the same null check.
    return provideGetDescriptionAsMessageUseCase(module);
  }

  public static UseCasesModule_ProvideGetDescriptionAsMessageUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetDescriptionAsMessageUseCaseFactory(module);
  }

  public static GetDescriptionAsMessageEventUseCase provideGetDescriptionAsMessageUseCase(UseCasesModule instance) {
    // If the module returns null, this throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDescriptionAsMessageUseCase());
  }
}
