/*
 * Supplies GetBaseUrlUseCase to Dagger. get() takes one OAuthTokenRepository from its provider and
 * passes it to UseCasesModule.provideGetBaseUrlUseCase. The static helper rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetBaseUrlUseCaseFactory implements Factory<GetBaseUrlUseCase> {
  private final UseCasesModule module;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public UseCasesModule_ProvideGetBaseUrlUseCaseFactory(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.module = module;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GetBaseUrlUseCase get() {
    // The repository provider is asked on each call, not once at construction, so creating the
    // factory resolves nothing and the factory caches nothing.
    return provideGetBaseUrlUseCase(module, oAuthTokenRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetBaseUrlUseCaseFactory create(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new UseCasesModule_ProvideGetBaseUrlUseCaseFactory(module, oAuthTokenRepositoryProvider);
  }

  public static GetBaseUrlUseCase provideGetBaseUrlUseCase(UseCasesModule instance, OAuthTokenRepository oAuthTokenRepository) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBaseUrlUseCase(oAuthTokenRepository));
  }
}
