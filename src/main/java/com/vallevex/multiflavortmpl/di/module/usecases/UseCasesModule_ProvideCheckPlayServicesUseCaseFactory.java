/*
 * Supplies PlayServicesIsAvailableUseCase to Dagger by calling
 * UseCasesModule.provideCheckPlayServicesUseCase, which takes no arguments.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.util.PlayServicesIsAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideCheckPlayServicesUseCaseFactory implements Factory<PlayServicesIsAvailableUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideCheckPlayServicesUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public PlayServicesIsAvailableUseCase get() {
    // Each get() calls the module again and keeps no instance between calls.
    return provideCheckPlayServicesUseCase(module);
  }

  public static UseCasesModule_ProvideCheckPlayServicesUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideCheckPlayServicesUseCaseFactory(module);
  }

  public static PlayServicesIsAvailableUseCase provideCheckPlayServicesUseCase(
      UseCasesModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPlayServicesUseCase());
  }
}
