/*
 * Provides IsTestBuildFlavorUseCase objects by calling the argument-free
 * UseCasesModule.provideIsTestBuildFlavorUseCase. get() and the static helper share one
 * null-checked path.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsTestBuildFlavorUseCaseFactory implements Factory<IsTestBuildFlavorUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsTestBuildFlavorUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsTestBuildFlavorUseCase get() {
    // Each request calls the module again, and nothing is kept between calls.
    return provideIsTestBuildFlavorUseCase(module);
  }

  public static UseCasesModule_ProvideIsTestBuildFlavorUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsTestBuildFlavorUseCaseFactory(module);
  }

  public static IsTestBuildFlavorUseCase provideIsTestBuildFlavorUseCase(UseCasesModule instance) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideIsTestBuildFlavorUseCase());
  }
}
