/*
 * Dagger factory for HeadersInterceptor. It keeps providers for AppPreferences and the flavor
 * identifier use case, and on each call to get() it takes one value from each to build a new
 * interceptor. The static create method builds the factory from the two providers, and newInstance
 * builds an interceptor directly from dependencies already resolved.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider;

  public HeadersInterceptor_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getModifiedFlavorIdentifierUseCaseProvider = getModifiedFlavorIdentifierUseCaseProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Argument order follows the HeadersInterceptor constructor: preferences first, then the use
    // case. Nothing is cached between calls.
    return newInstance(preferencesProvider.get(), getModifiedFlavorIdentifierUseCaseProvider.get());
  }

  public static HeadersInterceptor_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider) {
    return new HeadersInterceptor_Factory(preferencesProvider, getModifiedFlavorIdentifierUseCaseProvider);
  }

  public static HeadersInterceptor newInstance(AppPreferences preferences,
      GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase) {
    return new HeadersInterceptor(preferences, getModifiedFlavorIdentifierUseCase);
  }
}
