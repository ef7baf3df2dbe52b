/*
 * Supplies a GetIsPastDateTimeUseCase from the no-argument
 * UseCasesModule.provideGetIsPastDateTimeUseCase. Every result is checked for null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetIsPastDateTimeUseCaseFactory implements Factory<GetIsPastDateTimeUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetIsPastDateTimeUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetIsPastDateTimeUseCase get() {
    // Each call goes back to the module, so no instance is shared by this factory.
    return provideGetIsPastDateTimeUseCase(module);
  }

  public static UseCasesModule_ProvideGetIsPastDateTimeUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetIsPastDateTimeUseCaseFactory(module);
  }

  public static GetIsPastDateTimeUseCase provideGetIsPastDateTimeUseCase(UseCasesModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIsPastDateTimeUseCase());
  }
}
