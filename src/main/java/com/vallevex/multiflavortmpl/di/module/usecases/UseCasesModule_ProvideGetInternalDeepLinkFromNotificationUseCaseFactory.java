/*
 * Supplies a GetInternalDeepLinkFromNotificationUseCase from the no-argument
 * UseCasesModule.provideGetInternalDeepLinkFromNotificationUseCase. Every result is checked for
 * null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromNotificationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideGetInternalDeepLinkFromNotificationUseCaseFactory implements Factory<GetInternalDeepLinkFromNotificationUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideGetInternalDeepLinkFromNotificationUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public GetInternalDeepLinkFromNotificationUseCase get() {
    // Delegates to the static helper on each call and holds no instance of its own between calls.
    return provideGetInternalDeepLinkFromNotificationUseCase(module);
  }

  public static UseCasesModule_ProvideGetInternalDeepLinkFromNotificationUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvideGetInternalDeepLinkFromNotificationUseCaseFactory(module);
  }

  public static GetInternalDeepLinkFromNotificationUseCase provideGetInternalDeepLinkFromNotificationUseCase(UseCasesModule instance) {
    // The module's return value is passed through unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInternalDeepLinkFromNotificationUseCase());
  }
}
