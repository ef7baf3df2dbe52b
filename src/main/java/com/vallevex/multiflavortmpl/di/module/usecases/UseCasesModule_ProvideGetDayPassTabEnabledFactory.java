/*
 * Hands out GetDayPassTabEnabled values made by UseCasesModule.provideGetDayPassTabEnabled. The
 * module method takes no inputs, so the factory holds only the module reference.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.daypass.GetDayPassTabEnabled;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetDayPassTabEnabledFactory implements Factory<GetDayPassTabEnabled> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetDayPassTabEnabledFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetDayPassTabEnabled get() {
    // Nothing is cached: each call runs the module method again, so whether callers share one
    // object is up to the module.
    return provideGetDayPassTabEnabled(module);
  }

  public static UseCasesModule_ProvideGetDayPassTabEnabledFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetDayPassTabEnabledFactory(module);
  }

  public static GetDayPassTabEnabled provideGetDayPassTabEnabled(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDayPassTabEnabled());
  }
}
