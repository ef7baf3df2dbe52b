/*
 * Supplies a FilterMenuItemFromModuleUseCase from the no-argument
 * UseCasesModule.provideFilterMenuItemByIdentifierUseCase, and the factory holds only the module.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterMenuItemFromModuleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideFilterMenuItemByIdentifierUseCaseFactory implements Factory<FilterMenuItemFromModuleUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideFilterMenuItemByIdentifierUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public FilterMenuItemFromModuleUseCase get() {
    // The module method runs on every call, because this factory keeps no instance between calls.
    return provideFilterMenuItemByIdentifierUseCase(module);
  }

  public static UseCasesModule_ProvideFilterMenuItemByIdentifierUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideFilterMenuItemByIdentifierUseCaseFactory(module);
  }

  public static FilterMenuItemFromModuleUseCase provideFilterMenuItemByIdentifierUseCase(UseCasesModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterMenuItemByIdentifierUseCase());
  }
}
