/*
 * Supplies an EnableAppLoggerUseCase by calling UseCasesModule.provideEnableAppLoggerUseCase,
 * which takes no arguments, so the factory needs only the module.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideEnableAppLoggerUseCaseFactory implements Factory<EnableAppLoggerUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideEnableAppLoggerUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public EnableAppLoggerUseCase get() {
    // The module method runs on every call, and a null result throws instead of being returned.
    return provideEnableAppLoggerUseCase(module);
  }

  public static UseCasesModule_ProvideEnableAppLoggerUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideEnableAppLoggerUseCaseFactory(module);
  }

  public static EnableAppLoggerUseCase provideEnableAppLoggerUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnableAppLoggerUseCase());
  }
}
