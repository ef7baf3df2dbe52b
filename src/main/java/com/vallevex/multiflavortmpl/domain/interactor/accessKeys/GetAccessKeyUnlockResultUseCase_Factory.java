/*
 * Supplies GetAccessKeyUnlockResultUseCase objects through Dagger's Factory interface: create()
 * returns one shared factory that holds no state, and every get() constructs a new use case.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys;

import dagger.internal.Factory;

public final class GetAccessKeyUnlockResultUseCase_Factory implements Factory<GetAccessKeyUnlockResultUseCase> {
  @Override
  public GetAccessKeyUnlockResultUseCase get() {
    return newInstance();
  }

  public static GetAccessKeyUnlockResultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAccessKeyUnlockResultUseCase newInstance() {
    return new GetAccessKeyUnlockResultUseCase();
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialization makes sure that
   * happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final GetAccessKeyUnlockResultUseCase_Factory INSTANCE = new GetAccessKeyUnlockResultUseCase_Factory();
  }
}
