/*
 * Provides GetCommunityFromNotificationUseCase to Dagger through
 * UseCasesModule.provideGetCommunityFromNotificationUseCase, which takes no parameters; the
 * factory has no providers of its own.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityFromNotificationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetCommunityFromNotificationUseCaseFactory implements Factory<GetCommunityFromNotificationUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetCommunityFromNotificationUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetCommunityFromNotificationUseCase get() {
    // Each call is a single module call with nothing resolved or cached, so the module decides
    // whether instances repeat.
    return provideGetCommunityFromNotificationUseCase(module);
  }

  public static UseCasesModule_ProvideGetCommunityFromNotificationUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetCommunityFromNotificationUseCaseFactory(module);
  }

  public static GetCommunityFromNotificationUseCase provideGetCommunityFromNotificationUseCase(UseCasesModule instance) {
    // A null module result fails at once with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommunityFromNotificationUseCase());
  }
}
