/*
 * Provides a DeletePrefsTokenUseCase by fetching an OAuthTokenRepository and passing it to
 * UseCasesModule.provideDeletePrefsTokenUseCase. Only the repository is injected; no executor or
 * post-execution thread is involved.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideDeletePrefsTokenUseCaseFactory implements Factory<DeletePrefsTokenUseCase> {
  private final UseCasesModule module;

  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public UseCasesModule_ProvideDeletePrefsTokenUseCaseFactory(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.module = module;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public DeletePrefsTokenUseCase get() {
    // The repository provider is asked again on each call, and the module method runs each time,
    // so no use case is cached here.
    return provideDeletePrefsTokenUseCase(module, oAuthTokenRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideDeletePrefsTokenUseCaseFactory create(UseCasesModule module, Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new UseCasesModule_ProvideDeletePrefsTokenUseCaseFactory(module, oAuthTokenRepositoryProvider);
  }

  public static DeletePrefsTokenUseCase provideDeletePrefsTokenUseCase(UseCasesModule instance, OAuthTokenRepository oAuthTokenRepository) {
    // A null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletePrefsTokenUseCase(oAuthTokenRepository));
  }
}
