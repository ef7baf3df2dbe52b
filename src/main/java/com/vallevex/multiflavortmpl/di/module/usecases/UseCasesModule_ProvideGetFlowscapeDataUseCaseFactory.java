/*
 * Supplies GetFlowscapeDataUseCase from the no-argument
 * UseCasesModule.provideGetFlowscapeDataUseCase. The factory keeps only the module reference and
 * adds the standard null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.flowscape.GetFlowscapeDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetFlowscapeDataUseCaseFactory implements Factory<GetFlowscapeDataUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetFlowscapeDataUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetFlowscapeDataUseCase get() {
    // Runs the module method again on every call, with no caching in the factory.
    return provideGetFlowscapeDataUseCase(module);
  }

  public static UseCasesModule_ProvideGetFlowscapeDataUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetFlowscapeDataUseCaseFactory(module);
  }

  public static GetFlowscapeDataUseCase provideGetFlowscapeDataUseCase(UseCasesModule instance) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFlowscapeDataUseCase());
  }
}
