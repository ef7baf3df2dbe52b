/*
 * Supplies GetSwishHintByCommunityType objects for injection by delegating to
 * UseCasesModule.provideGetSwishHintByCommunityType. The instance get() and the static helper
 * share one code path, so the null check applies wherever the object is requested.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSwishHintByCommunityType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetSwishHintByCommunityTypeFactory implements Factory<GetSwishHintByCommunityType> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetSwishHintByCommunityTypeFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetSwishHintByCommunityType get() {
    // Nothing is cached here, so every call asks the module again. Whether callers share one
    // object depends on the module method or on an enclosing scope.
    return provideGetSwishHintByCommunityType(module);
  }

  public static UseCasesModule_ProvideGetSwishHintByCommunityTypeFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetSwishHintByCommunityTypeFactory(module);
  }

  public static GetSwishHintByCommunityType provideGetSwishHintByCommunityType(UseCasesModule instance) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSwishHintByCommunityType());
  }
}
