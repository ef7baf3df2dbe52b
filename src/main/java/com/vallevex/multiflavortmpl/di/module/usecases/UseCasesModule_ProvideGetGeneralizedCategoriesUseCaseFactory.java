/*
 * Supplies GetGeneralizedCategoriesUseCase from the no-argument
 * UseCasesModule.provideGetGeneralizedCategoriesUseCase. Unlike the file-categories factory, it
 * takes no repository, executor or post-execution thread, and holds only the module.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetGeneralizedCategoriesUseCaseFactory implements Factory<GetGeneralizedCategoriesUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetGeneralizedCategoriesUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetGeneralizedCategoriesUseCase get() {
    // Runs the module method again on every call.
    return provideGetGeneralizedCategoriesUseCase(module);
  }

  public static UseCasesModule_ProvideGetGeneralizedCategoriesUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetGeneralizedCategoriesUseCaseFactory(module);
  }

  public static GetGeneralizedCategoriesUseCase provideGetGeneralizedCategoriesUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGeneralizedCategoriesUseCase());
  }
}
