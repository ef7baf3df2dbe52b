/*
 * Creates GetBaseUrlUseCase objects for Dagger from one OAuthTokenRepository provider stored at
 * construction. get resolves the provider each time and passes the result to newInstance, so every
 * call yields a separate use case, while newInstance alone can build one from a repository already
 * in hand.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken;

import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseUrlUseCase_Factory implements Factory<GetBaseUrlUseCase> {
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public GetBaseUrlUseCase_Factory(Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GetBaseUrlUseCase get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static GetBaseUrlUseCase_Factory create(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new GetBaseUrlUseCase_Factory(oAuthTokenRepositoryProvider);
  }

  public static GetBaseUrlUseCase newInstance(OAuthTokenRepository oAuthTokenRepository) {
    return new GetBaseUrlUseCase(oAuthTokenRepository);
  }
}
