/*
 * Provides GetECommerceUrlUseCase by giving UseCasesModule.provideGetECommerceUrlUseCase a
 * SharedPrefs instance from its provider. The dependency is the local preferences store, not a
 * domain repository, and get() resolves it on each call before delegating to the static method.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetECommerceUrlUseCaseFactory implements Factory<GetECommerceUrlUseCase> {
  private final UseCasesModule module;

  /**
   * The factory never holds a SharedPrefs instance itself; it obtains one from this provider each
   * time get() runs.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public UseCasesModule_ProvideGetECommerceUrlUseCaseFactory(UseCasesModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GetECommerceUrlUseCase get() {
    return provideGetECommerceUrlUseCase(module, sharedPrefsProvider.get());
  }

  public static UseCasesModule_ProvideGetECommerceUrlUseCaseFactory create(UseCasesModule module, Provider<SharedPrefs> sharedPrefsProvider) {
    return new UseCasesModule_ProvideGetECommerceUrlUseCaseFactory(module, sharedPrefsProvider);
  }

  public static GetECommerceUrlUseCase provideGetECommerceUrlUseCase(UseCasesModule instance, SharedPrefs sharedPrefs) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetECommerceUrlUseCase(sharedPrefs));
  }
}
