/*
 * Dagger factory that holds a provider for EnableAppLoggerUseCase and creates a new
 * LogJsonInterceptor on every call to get(). Its static create and newInstance helpers build the
 * factory or the interceptor directly.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogJsonInterceptor_Factory implements Factory<LogJsonInterceptor> {
  private final Provider<EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider;

  public LogJsonInterceptor_Factory(
      Provider<EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider) {
    this.enableAppLoggerUseCaseProvider = enableAppLoggerUseCaseProvider;
  }

  @Override
  public LogJsonInterceptor get() {
    // Each call resolves the use case again, so this factory never shares an interceptor instance.
    return newInstance(enableAppLoggerUseCaseProvider.get());
  }

  public static LogJsonInterceptor_Factory create(
      Provider<EnableAppLoggerUseCase> enableAppLoggerUseCaseProvider) {
    return new LogJsonInterceptor_Factory(enableAppLoggerUseCaseProvider);
  }

  public static LogJsonInterceptor newInstance(EnableAppLoggerUseCase enableAppLoggerUseCase) {
    return new LogJsonInterceptor(enableAppLoggerUseCase);
  }
}
