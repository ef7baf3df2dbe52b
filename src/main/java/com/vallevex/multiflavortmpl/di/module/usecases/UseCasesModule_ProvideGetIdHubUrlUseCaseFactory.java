/*
 * Supplies a GetIdHubUrlUseCase that is built from three other use cases: IsDebugModeUseCase,
 * GetRedirectUrlUseCase and GetModifiedFlavorIdentifierUseCase. Each comes from its own provider
 * and all three are passed to UseCasesModule.provideGetIdHubUrlUseCase. The result is checked for
 * null, and nothing is kept between calls.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetIdHubUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetRedirectUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetIdHubUrlUseCaseFactory implements Factory<GetIdHubUrlUseCase> {
  private final UseCasesModule module;

  private final Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider;

  private final Provider<GetRedirectUrlUseCase> getRedirectUrlUseCase1Provider;

  private final Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase2Provider;

  /**
   * Stores the providers without calling them, so building this factory never triggers
   * construction of the three dependency use cases.
   */
  public UseCasesModule_ProvideGetIdHubUrlUseCaseFactory(UseCasesModule module, Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider, Provider<GetRedirectUrlUseCase> getRedirectUrlUseCase1Provider, Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase2Provider) {
    this.module = module;
    this.isDebugModeUseCaseProvider = isDebugModeUseCaseProvider;
    this.getRedirectUrlUseCase1Provider = getRedirectUrlUseCase1Provider;
    this.getModifiedFlavorIdentifierUseCase2Provider = getModifiedFlavorIdentifierUseCase2Provider;
  }

  @Override
  public GetIdHubUrlUseCase get() {
    // The providers are resolved in declaration order: debug-mode first, then redirect URL, then
    // flavor identifier. Argument positions must match the module method's parameter order,
    // because each parameter has a distinct type and a swap would not compile.
    return provideGetIdHubUrlUseCase(module, isDebugModeUseCaseProvider.get(), getRedirectUrlUseCase1Provider.get(), getModifiedFlavorIdentifierUseCase2Provider.get());
  }

  public static UseCasesModule_ProvideGetIdHubUrlUseCaseFactory create(UseCasesModule module, Provider<IsDebugModeUseCase> isDebugModeUseCaseProvider, Provider<GetRedirectUrlUseCase> getRedirectUrlUseCase1Provider, Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCase2Provider) {
    return new UseCasesModule_ProvideGetIdHubUrlUseCaseFactory(module, isDebugModeUseCaseProvider, getRedirectUrlUseCase1Provider, getModifiedFlavorIdentifierUseCase2Provider);
  }

  public static GetIdHubUrlUseCase provideGetIdHubUrlUseCase(UseCasesModule instance, IsDebugModeUseCase isDebugModeUseCase, GetRedirectUrlUseCase getRedirectUrlUseCase1, GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase2) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // GetIdHubUrlUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIdHubUrlUseCase(isDebugModeUseCase, getRedirectUrlUseCase1, getModifiedFlavorIdentifierUseCase2));
  }
}
