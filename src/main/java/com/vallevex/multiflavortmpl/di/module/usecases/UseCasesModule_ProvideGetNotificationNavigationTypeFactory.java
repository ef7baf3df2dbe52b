/*
 * Binds GetNotificationNavigationType in the Dagger graph by calling UseCasesModule's no-argument
 * provide method each time get() runs, with no dependencies and no cached instance.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationNavigationType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetNotificationNavigationTypeFactory implements Factory<GetNotificationNavigationType> {
  /**
   * The module instance is the only state and is fixed at construction.
   */
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetNotificationNavigationTypeFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetNotificationNavigationType get() {
    return provideGetNotificationNavigationType(module);
  }

  public static UseCasesModule_ProvideGetNotificationNavigationTypeFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetNotificationNavigationTypeFactory(module);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null return fails with
   * NullPointerException.
   */
  public static GetNotificationNavigationType provideGetNotificationNavigationType(UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationNavigationType());
  }
}
