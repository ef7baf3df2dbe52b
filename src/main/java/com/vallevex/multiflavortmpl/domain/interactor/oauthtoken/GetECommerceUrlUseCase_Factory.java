/*
 * Creates GetECommerceUrlUseCase objects for Dagger, and unlike the other oauthtoken factories
 * here it depends on SharedPrefs directly rather than on a repository. get resolves the
 * SharedPrefs provider on each call and passes it to newInstance, which constructs a new use case.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetECommerceUrlUseCase_Factory implements Factory<GetECommerceUrlUseCase> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public GetECommerceUrlUseCase_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GetECommerceUrlUseCase get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static GetECommerceUrlUseCase_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new GetECommerceUrlUseCase_Factory(sharedPrefsProvider);
  }

  public static GetECommerceUrlUseCase newInstance(SharedPrefs sharedPrefs) {
    return new GetECommerceUrlUseCase(sharedPrefs);
  }
}
