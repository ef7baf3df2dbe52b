/*
 * Supplies GetVisibleAppVersionUseCase objects through
 * UseCasesModule.provideGetVisibleAppVersionUseCase, which needs no dependencies. Both entry
 * points end in the same null-checked call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.version.GetVisibleAppVersionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetVisibleAppVersionUseCaseFactory implements Factory<GetVisibleAppVersionUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetVisibleAppVersionUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetVisibleAppVersionUseCase get() {
    // Nothing is kept between calls, so the module method runs on each request.
    return provideGetVisibleAppVersionUseCase(module);
  }

  public static UseCasesModule_ProvideGetVisibleAppVersionUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetVisibleAppVersionUseCaseFactory(module);
  }

  public static GetVisibleAppVersionUseCase provideGetVisibleAppVersionUseCase(UseCasesModule instance) {
    // Throws NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVisibleAppVersionUseCase());
  }
}
