/*
 * Adapts NetworkModule.provideHeadersInterceptor to Dagger's Factory. The constructor, or
 * create(), stores the module with a provider for AppPreferences and one for
 * GetModifiedFlavorIdentifierUseCase. Each get() takes fresh values from both and passes them to
 * the static method. That method calls the module, which builds a new HeadersInterceptor, and
 * rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.HeadersInterceptor;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * This provider supplies the interceptor's second constructor argument.
   */
  private final Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.getModifiedFlavorIdentifierUseCaseProvider = getModifiedFlavorIdentifierUseCaseProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Arguments follow the module parameters, preferences first and then the use case. Since the
    // two types differ, the compiler rejects a swap.
    return provideHeadersInterceptor(module, preferencesProvider.get(), getModifiedFlavorIdentifierUseCaseProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<GetModifiedFlavorIdentifierUseCase> getModifiedFlavorIdentifierUseCaseProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(module, preferencesProvider, getModifiedFlavorIdentifierUseCaseProvider);
  }

  public static HeadersInterceptor provideHeadersInterceptor(NetworkModule instance,
      AppPreferences preferences, GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a module change
    // that returns null fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences, getModifiedFlavorIdentifierUseCase));
  }
}
