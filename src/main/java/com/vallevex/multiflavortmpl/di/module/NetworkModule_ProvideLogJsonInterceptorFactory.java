/*
 * Adapts NetworkModule.provideLogJsonInterceptor to Dagger's Factory. It keeps the module and a
 * provider of EnableAppLoggerUseCase. get() takes a use case from that provider and passes it to
 * the static method, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.remote.network.LogJsonInterceptor;
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLogJsonInterceptorFactory implements Factory<LogJsonInterceptor> {
  private final NetworkModule module;

  private final Provider<com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider;

  public NetworkModule_ProvideLogJsonInterceptorFactory(NetworkModule module,
      Provider<com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider) {
    this.module = module;
    this.enableAppLoggerUseCaseProvider = enableAppLoggerUseCaseProvider;
  }

  @Override
  public LogJsonInterceptor get() {
    // Each call takes the use case from its provider again and wraps it in a new
    // LogJsonInterceptor.
    return provideLogJsonInterceptor(module, enableAppLoggerUseCaseProvider.get());
  }

  public static NetworkModule_ProvideLogJsonInterceptorFactory create(NetworkModule module,
      Provider<com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider) {
    return new NetworkModule_ProvideLogJsonInterceptorFactory(module, enableAppLoggerUseCaseProvider);
  }

  public static LogJsonInterceptor provideLogJsonInterceptor(NetworkModule instance,
      EnableAppLoggerUseCase enableAppLoggerUseCase) {
    // Callers that already hold the use case can use this directly, with no Provider involved.
    return Preconditions.checkNotNullFromProvides(instance.provideLogJsonInterceptor(enableAppLoggerUseCase));
  }
}
