/*
 * Builds GetFilteredMenuItemsUseCase on top of another use case: a
 * FilterMenuItemFromModuleUseCase, taken from its provider, is passed to
 * UseCasesModule.provideGetFilteredMenuItemsUseCase. So building this binding also builds its
 * inner use case each time get() runs, and a failure there prevents this one from being made.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterMenuItemFromModuleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetFilteredMenuItemsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetFilteredMenuItemsUseCaseFactory implements Factory<GetFilteredMenuItemsUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on every get(); the inner use case is not kept by this factory.
   */
  private final Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCaseProvider;

  public UseCasesModule_ProvideGetFilteredMenuItemsUseCaseFactory(UseCasesModule module, Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCaseProvider) {
    this.module = module;
    this.filterMenuItemFromModuleUseCaseProvider = filterMenuItemFromModuleUseCaseProvider;
  }

  @Override
  public GetFilteredMenuItemsUseCase get() {
    // The inner use case is built first and passed straight in, so it must be buildable whenever
    // this one is requested.
    return provideGetFilteredMenuItemsUseCase(module, filterMenuItemFromModuleUseCaseProvider.get());
  }

  public static UseCasesModule_ProvideGetFilteredMenuItemsUseCaseFactory create(UseCasesModule module, Provider<FilterMenuItemFromModuleUseCase> filterMenuItemFromModuleUseCaseProvider) {
    return new UseCasesModule_ProvideGetFilteredMenuItemsUseCaseFactory(module, filterMenuItemFromModuleUseCaseProvider);
  }

  public static GetFilteredMenuItemsUseCase provideGetFilteredMenuItemsUseCase(UseCasesModule instance, FilterMenuItemFromModuleUseCase filterMenuItemFromModuleUseCase) {
    // Throws NullPointerException if the module returns null; the inner use case argument is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFilteredMenuItemsUseCase(filterMenuItemFromModuleUseCase));
  }
}
