/*
 * Produces a FilterPageItemByItemTypeUseCase by calling
 * UseCasesModule.provideFilterPageItemByItemTypeUseCase. That method needs no dependencies, so the
 * stored module is the only state.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterPageItemByItemTypeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideFilterPageItemByItemTypeUseCaseFactory implements Factory<FilterPageItemByItemTypeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideFilterPageItemByItemTypeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public FilterPageItemByItemTypeUseCase get() {
    // This delegates to the static method, so each get() is one fresh module call.
    return provideFilterPageItemByItemTypeUseCase(module);
  }

  public static UseCasesModule_ProvideFilterPageItemByItemTypeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideFilterPageItemByItemTypeUseCaseFactory(module);
  }

  public static FilterPageItemByItemTypeUseCase provideFilterPageItemByItemTypeUseCase(UseCasesModule instance) {
    // A null module result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterPageItemByItemTypeUseCase());
  }
}
