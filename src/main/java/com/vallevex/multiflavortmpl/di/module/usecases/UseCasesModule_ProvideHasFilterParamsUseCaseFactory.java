/*
 * Supplies HasFilterParamsUseCase objects via UseCasesModule.provideHasFilterParamsUseCase, which
 * takes no arguments. get() routes through the static helper, so the null check covers both paths.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.sharings.search.HasFilterParamsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideHasFilterParamsUseCaseFactory implements Factory<HasFilterParamsUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideHasFilterParamsUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public HasFilterParamsUseCase get() {
    // A new module call is made each time, and no result is cached.
    return provideHasFilterParamsUseCase(module);
  }

  public static UseCasesModule_ProvideHasFilterParamsUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideHasFilterParamsUseCaseFactory(module);
  }

  public static HasFilterParamsUseCase provideHasFilterParamsUseCase(UseCasesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHasFilterParamsUseCase());
  }
}
