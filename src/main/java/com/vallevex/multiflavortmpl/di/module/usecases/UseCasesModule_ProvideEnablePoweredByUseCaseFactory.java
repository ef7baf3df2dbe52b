/*
 * Hands out the EnablePoweredByUseCase returned by the no-argument
 * UseCasesModule.provideEnablePoweredByUseCase. There are no providers to resolve.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.util.EnablePoweredByUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideEnablePoweredByUseCaseFactory implements Factory<EnablePoweredByUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideEnablePoweredByUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public EnablePoweredByUseCase get() {
    // get() is a direct module call followed by a null check, and nothing is kept between calls.
    return provideEnablePoweredByUseCase(module);
  }

  public static UseCasesModule_ProvideEnablePoweredByUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideEnablePoweredByUseCaseFactory(module);
  }

  public static EnablePoweredByUseCase provideEnablePoweredByUseCase(UseCasesModule instance) {
    // A null return from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEnablePoweredByUseCase());
  }
}
