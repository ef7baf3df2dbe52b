/*
 * Provides GetUtcZonedDateTimeUseCase objects by calling
 * UseCasesModule.provideGetUtcZonedDateTimeUseCase with no arguments. get() and the static helper
 * go through the same null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.dates.GetUtcZonedDateTimeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetUtcZonedDateTimeUseCaseFactory implements Factory<GetUtcZonedDateTimeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetUtcZonedDateTimeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetUtcZonedDateTimeUseCase get() {
    // Every call goes back to the module, because no instance is stored here.
    return provideGetUtcZonedDateTimeUseCase(module);
  }

  public static UseCasesModule_ProvideGetUtcZonedDateTimeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetUtcZonedDateTimeUseCaseFactory(module);
  }

  public static GetUtcZonedDateTimeUseCase provideGetUtcZonedDateTimeUseCase(UseCasesModule instance) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUtcZonedDateTimeUseCase());
  }
}
