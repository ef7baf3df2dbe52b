/*
 * Hands out GetZonedDateTimeWithTimeUseCase objects by delegating to the argument-free
 * UseCasesModule.provideGetZonedDateTimeWithTimeUseCase. The instance get() and the static helper
 * share one path and one null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.dates.GetZonedDateTimeWithTimeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetZonedDateTimeWithTimeUseCaseFactory implements Factory<GetZonedDateTimeWithTimeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetZonedDateTimeWithTimeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetZonedDateTimeWithTimeUseCase get() {
    // The module method is invoked again on every call, because this factory caches nothing.
    return provideGetZonedDateTimeWithTimeUseCase(module);
  }

  public static UseCasesModule_ProvideGetZonedDateTimeWithTimeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetZonedDateTimeWithTimeUseCaseFactory(module);
  }

  public static GetZonedDateTimeWithTimeUseCase provideGetZonedDateTimeWithTimeUseCase(UseCasesModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetZonedDateTimeWithTimeUseCase());
  }
}
