/*
 * Supplies a GetLandingPageMenuItemsUseCase that is built from two other use cases,
 * FilterPageItemByItemTypeUseCase and FilterMenuItemFromModuleUseCase. Each is resolved from its
 * own provider and both are passed to UseCasesModule.provideGetLandingPageMenuItemsUseCase. The
 * result is checked for null, and no instance is kept between calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterMenuItemFromModuleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterPageItemByItemTypeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetLandingPageMenuItemsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the repository-backed factories, this one takes no executor providers. Its only inputs
 * are the module and the two filter use cases.
 */
public final class UseCasesModule_ProvideGetLandingPageMenuItemsUseCaseFactory implements Factory<GetLandingPageMenuItemsUseCase> {
  private final UseCasesModule module;

  private final Provider<FilterPageItemByItemTypeUseCase> filterPageItemByItemTypeUseCaseProvider;

  private final Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCase1Provider;

  /**
   * Stores the two providers without calling them, so neither filter use case is built until get()
   * runs.
   */
  public UseCasesModule_ProvideGetLandingPageMenuItemsUseCaseFactory(UseCasesModule module, Provider<FilterPageItemByItemTypeUseCase> filterPageItemByItemTypeUseCaseProvider, Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCase1Provider) {
    this.module = module;
    this.filterPageItemByItemTypeUseCaseProvider = filterPageItemByItemTypeUseCaseProvider;
    this.filterMenuItemFromModuleUseCase1Provider = filterMenuItemFromModuleUseCase1Provider;
  }

  @Override
  public GetLandingPageMenuItemsUseCase get() {
    // The page-item filter is resolved before the menu-item filter. If the first provider throws,
    // the second is never asked and the module method is skipped.
    return provideGetLandingPageMenuItemsUseCase(module, filterPageItemByItemTypeUseCaseProvider.get(), filterMenuItemFromModuleUseCase1Provider.get());
  }

  public static UseCasesModule_ProvideGetLandingPageMenuItemsUseCaseFactory create(UseCasesModule module, Provider<FilterPageItemByItemTypeUseCase> filterPageItemByItemTypeUseCaseProvider, Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCase1Provider) {
    // Cheap to call, because no dependency is resolved here.
    return new UseCasesModule_ProvideGetLandingPageMenuItemsUseCaseFactory(module, filterPageItemByItemTypeUseCaseProvider, filterMenuItemFromModuleUseCase1Provider);
  }

  public static GetLandingPageMenuItemsUseCase provideGetLandingPageMenuItemsUseCase(UseCasesModule instance, FilterPageItemByItemTypeUseCase filterPageItemByItemTypeUseCase, FilterMenuItemFromModuleUseCase filterMenuItemFromModuleUseCase1) {
    // Callable directly with already built filters. A null from the module becomes a
    // NullPointerException rather than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLandingPageMenuItemsUseCase(filterPageItemByItemTypeUseCase, filterMenuItemFromModuleUseCase1));
  }
}
