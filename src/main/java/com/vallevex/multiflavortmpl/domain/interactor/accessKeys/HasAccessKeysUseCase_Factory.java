/*
 * Produces HasAccessKeysUseCase through Dagger's Factory contract with no inputs: one factory
 * object from create() serves every caller, and each get() hands back a fresh use case.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys;

import dagger.internal.Factory;

public final class HasAccessKeysUseCase_Factory implements Factory<HasAccessKeysUseCase> {
  @Override
  public HasAccessKeysUseCase get() {
    return newInstance();
  }

  public static HasAccessKeysUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasAccessKeysUseCase newInstance() {
    return new HasAccessKeysUseCase();
  }

  /**
   * Initialized on first access, once per class loader.
   */
  private static final class InstanceHolder {
    private static final HasAccessKeysUseCase_Factory INSTANCE = new HasAccessKeysUseCase_Factory();
  }
}
