/*
 * Dagger Factory for GetUnlockedAccessKeysUseCase, which needs no dependencies: get() goes through
 * newInstance() to the no-argument constructor, so no two results are the same object.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys;

import dagger.internal.Factory;

public final class GetUnlockedAccessKeysUseCase_Factory implements Factory<GetUnlockedAccessKeysUseCase> {
  @Override
  public GetUnlockedAccessKeysUseCase get() {
    return newInstance();
  }

  public static GetUnlockedAccessKeysUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUnlockedAccessKeysUseCase newInstance() {
    return new GetUnlockedAccessKeysUseCase();
  }

  /**
   * Holding INSTANCE in this nested class defers building the single shared factory until create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final GetUnlockedAccessKeysUseCase_Factory INSTANCE = new GetUnlockedAccessKeysUseCase_Factory();
  }
}
