/*
 * Supplies IsRefundableGroupOrderUseCase objects by delegating to the parameterless
 * UseCasesModule.provideIsRefundableGroupOrderUseCase. get() and the static helper share the same
 * null-checked call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.orders.IsRefundableGroupOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideIsRefundableGroupOrderUseCaseFactory implements Factory<IsRefundableGroupOrderUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideIsRefundableGroupOrderUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public IsRefundableGroupOrderUseCase get() {
    // The module is asked again every time, because this factory stores no instance.
    return provideIsRefundableGroupOrderUseCase(module);
  }

  public static UseCasesModule_ProvideIsRefundableGroupOrderUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideIsRefundableGroupOrderUseCaseFactory(module);
  }

  public static IsRefundableGroupOrderUseCase provideIsRefundableGroupOrderUseCase(UseCasesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsRefundableGroupOrderUseCase());
  }
}
