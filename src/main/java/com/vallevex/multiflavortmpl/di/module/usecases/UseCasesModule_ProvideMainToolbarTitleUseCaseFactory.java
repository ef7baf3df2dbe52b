/*
 * Hands out GetMainToolbarTitleUseCase objects by calling the no-argument module method on every
 * get(). There are no providers to resolve and no caching between calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.util.GetMainToolbarTitleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideMainToolbarTitleUseCaseFactory implements Factory<GetMainToolbarTitleUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideMainToolbarTitleUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetMainToolbarTitleUseCase get() {
    return provideMainToolbarTitleUseCase(module);
  }

  public static UseCasesModule_ProvideMainToolbarTitleUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideMainToolbarTitleUseCaseFactory(module);
  }

  public static GetMainToolbarTitleUseCase provideMainToolbarTitleUseCase(UseCasesModule instance) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMainToolbarTitleUseCase());
  }
}
