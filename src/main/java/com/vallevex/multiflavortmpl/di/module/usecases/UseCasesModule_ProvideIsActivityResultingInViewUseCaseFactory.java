/*
 * Provides IsActivityResultingInViewUseCase objects by calling
 * UseCasesModule.provideIsActivityResultingInViewUseCase, which has no parameters. The same
 * null-checked helper serves both get() and direct static calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsActivityResultingInViewUseCaseFactory implements Factory<IsActivityResultingInViewUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsActivityResultingInViewUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsActivityResultingInViewUseCase get() {
    // No instance is retained, so each request reaches the module method anew.
    return provideIsActivityResultingInViewUseCase(module);
  }

  public static UseCasesModule_ProvideIsActivityResultingInViewUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsActivityResultingInViewUseCaseFactory(module);
  }

  public static IsActivityResultingInViewUseCase provideIsActivityResultingInViewUseCase(UseCasesModule instance) {
    // Converts a null module result into a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsActivityResultingInViewUseCase());
  }
}
