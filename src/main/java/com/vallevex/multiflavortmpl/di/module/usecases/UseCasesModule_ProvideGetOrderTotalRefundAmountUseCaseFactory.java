/*
 * Exposes GetTotalRefundAmountUseCase to the Dagger graph through UseCasesModule's
 * provideGetOrderTotalRefundAmountUseCase, which takes no dependencies, so no repository or
 * executor providers are needed.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.orders.GetTotalRefundAmountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is GetTotalRefundAmountUseCase even though the provider methods carry the
 * OrderTotal name.
 */
public final class UseCasesModule_ProvideGetOrderTotalRefundAmountUseCaseFactory implements Factory<GetTotalRefundAmountUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetOrderTotalRefundAmountUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetTotalRefundAmountUseCase get() {
    return provideGetOrderTotalRefundAmountUseCase(module);
  }

  public static UseCasesModule_ProvideGetOrderTotalRefundAmountUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetOrderTotalRefundAmountUseCaseFactory(module);
  }

  /**
   * Calls the module on every invocation with no caching; a null result throws
   * NullPointerException.
   */
  public static GetTotalRefundAmountUseCase provideGetOrderTotalRefundAmountUseCase(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderTotalRefundAmountUseCase());
  }
}
