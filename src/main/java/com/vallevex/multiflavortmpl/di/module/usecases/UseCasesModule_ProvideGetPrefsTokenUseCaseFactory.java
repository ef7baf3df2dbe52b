/*
 * Produces GetPrefsTokenUseCase by taking an OAuthTokenRepository from its provider and passing it
 * to UseCasesModule. The static provide method wraps that module call in a non-null check.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPrefsTokenUseCaseFactory implements Factory<GetPrefsTokenUseCase> {
  private final UseCasesModule module;

  /**
   * Read inside get(), not in the constructor, so the repository lookup happens once per get()
   * call rather than once per factory.
   */
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public UseCasesModule_ProvideGetPrefsTokenUseCaseFactory(UseCasesModule module,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.module = module;
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GetPrefsTokenUseCase get() {
    return provideGetPrefsTokenUseCase(module, oAuthTokenRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetPrefsTokenUseCaseFactory create(UseCasesModule module,
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new UseCasesModule_ProvideGetPrefsTokenUseCaseFactory(module, oAuthTokenRepositoryProvider);
  }

  public static GetPrefsTokenUseCase provideGetPrefsTokenUseCase(UseCasesModule instance,
      OAuthTokenRepository oAuthTokenRepository) {
    // Throws NullPointerException when the module yields null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrefsTokenUseCase(oAuthTokenRepository));
  }
}
