/*
 * Supplies GetAnalyticsNameFromMenuItem through UseCasesModule.provideGetEventNameFromItemId. The
 * bound type and the method name differ, so searching for one name will not find the other.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.GetAnalyticsNameFromMenuItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetEventNameFromItemIdFactory implements Factory<GetAnalyticsNameFromMenuItem> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetEventNameFromItemIdFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetAnalyticsNameFromMenuItem get() {
    // Runs the module method again on every call; no instance is remembered.
    return provideGetEventNameFromItemId(module);
  }

  public static UseCasesModule_ProvideGetEventNameFromItemIdFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetEventNameFromItemIdFactory(module);
  }

  public static GetAnalyticsNameFromMenuItem provideGetEventNameFromItemId(UseCasesModule instance) {
    // A null return from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventNameFromItemId());
  }
}
