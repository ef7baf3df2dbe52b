/*
 * Supplies a GetSharingIntervalsUseCase obtained from the module's no-argument
 * provideGetSharingIntervalUseCase. The factory and method names use the singular, while the bound
 * type is the plural use case.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.sharinginterval.GetSharingIntervalsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetSharingIntervalUseCaseFactory implements Factory<GetSharingIntervalsUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetSharingIntervalUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetSharingIntervalsUseCase get() {
    return provideGetSharingIntervalUseCase(module);
  }

  public static UseCasesModule_ProvideGetSharingIntervalUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetSharingIntervalUseCaseFactory(module);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module yields nothing.
   */
  public static GetSharingIntervalsUseCase provideGetSharingIntervalUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharingIntervalUseCase());
  }
}
