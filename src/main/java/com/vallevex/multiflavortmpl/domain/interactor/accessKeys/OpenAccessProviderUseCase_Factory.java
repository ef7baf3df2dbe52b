/*
 * Creates OpenAccessProviderUseCase for Dagger without dependencies. The factory holds no state,
 * so create() shares one instance while get() allocates a new use case each time.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys;

import dagger.internal.Factory;

public final class OpenAccessProviderUseCase_Factory implements Factory<OpenAccessProviderUseCase> {
  @Override
  public OpenAccessProviderUseCase get() {
    return newInstance();
  }

  public static OpenAccessProviderUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenAccessProviderUseCase newInstance() {
    return new OpenAccessProviderUseCase();
  }

  /**
   * The nested class delays creating that shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final OpenAccessProviderUseCase_Factory INSTANCE = new OpenAccessProviderUseCase_Factory();
  }
}
