/*
 * Creates GetPrefsTokenUseCase objects for Dagger from a single OAuthTokenRepository provider held
 * in a final field. Each get call asks that provider for a repository and hands it to newInstance,
 * which returns a new use case; create is a static shorthand for the constructor.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken;

import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrefsTokenUseCase_Factory implements Factory<GetPrefsTokenUseCase> {
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public GetPrefsTokenUseCase_Factory(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GetPrefsTokenUseCase get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static GetPrefsTokenUseCase_Factory create(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new GetPrefsTokenUseCase_Factory(oAuthTokenRepositoryProvider);
  }

  public static GetPrefsTokenUseCase newInstance(OAuthTokenRepository oAuthTokenRepository) {
    return new GetPrefsTokenUseCase(oAuthTokenRepository);
  }
}
