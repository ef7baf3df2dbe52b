/*
 * Supplies GetAvailableForUploadLibraryCategoriesUseCase to Dagger by calling
 * UseCasesModule.provideGetAvailableForUploadLibraryCategoriesUseCase, which takes no arguments;
 * the stored module is the only state.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.library.GetAvailableForUploadLibraryCategoriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetAvailableForUploadLibraryCategoriesUseCaseFactory implements Factory<GetAvailableForUploadLibraryCategoriesUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetAvailableForUploadLibraryCategoriesUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetAvailableForUploadLibraryCategoriesUseCase get() {
    // No dependencies are resolved, so each call is a single module call, and the module decides
    // whether a new object is built each time.
    return provideGetAvailableForUploadLibraryCategoriesUseCase(module);
  }

  public static UseCasesModule_ProvideGetAvailableForUploadLibraryCategoriesUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetAvailableForUploadLibraryCategoriesUseCaseFactory(module);
  }

  public static GetAvailableForUploadLibraryCategoriesUseCase provideGetAvailableForUploadLibraryCategoriesUseCase(UseCasesModule instance) {
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAvailableForUploadLibraryCategoriesUseCase());
  }
}
