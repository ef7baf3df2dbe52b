/*
 * Supplies TestAppCoroutineScope instances through Dagger's Factory: create returns one shared
 * factory held in InstanceHolder, and every get or newInstance call builds a fresh
 * TestAppCoroutineScope.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.coroutines.testing;

import dagger.internal.Factory;

public final class TestAppCoroutineScope_Factory implements Factory<TestAppCoroutineScope> {
  @Override
  public TestAppCoroutineScope get() {
    return newInstance();
  }

  public static TestAppCoroutineScope_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestAppCoroutineScope newInstance() {
    return new TestAppCoroutineScope();
  }

  private static final class InstanceHolder {
    private static final TestAppCoroutineScope_Factory INSTANCE = new TestAppCoroutineScope_Factory();
  }
}
