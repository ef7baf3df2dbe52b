/*
 * Supplies GetDateOnMonthChangeUseCase by calling the no-argument
 * UseCasesModule.provideGetDateOnMonthChange through a static helper. get() uses the helper, and
 * callers that already hold a module can call it without a factory instance.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetDateOnMonthChangeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetDateOnMonthChangeFactory implements Factory<GetDateOnMonthChangeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetDateOnMonthChangeFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetDateOnMonthChangeUseCase get() {
    return provideGetDateOnMonthChange(module);
  }

  public static UseCasesModule_ProvideGetDateOnMonthChangeFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetDateOnMonthChangeFactory(module);
  }

  public static GetDateOnMonthChangeUseCase provideGetDateOnMonthChange(UseCasesModule instance) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDateOnMonthChange());
  }
}
