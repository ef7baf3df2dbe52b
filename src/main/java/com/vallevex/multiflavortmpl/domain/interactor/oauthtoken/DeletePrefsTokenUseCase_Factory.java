/*
 * Creates DeletePrefsTokenUseCase objects for Dagger from a single OAuthTokenRepository provider
 * kept in a final field. create and the constructor both just store that provider; get asks it for
 * a repository on every call and forwards it to newInstance, which builds a new use case each
 * time.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken;

import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePrefsTokenUseCase_Factory implements Factory<DeletePrefsTokenUseCase> {
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public DeletePrefsTokenUseCase_Factory(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public DeletePrefsTokenUseCase get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static DeletePrefsTokenUseCase_Factory create(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new DeletePrefsTokenUseCase_Factory(oAuthTokenRepositoryProvider);
  }

  public static DeletePrefsTokenUseCase newInstance(OAuthTokenRepository oAuthTokenRepository) {
    return new DeletePrefsTokenUseCase(oAuthTokenRepository);
  }
}
