/*
 * Supplies AppCoroutineScope instances through Dagger's Factory: create returns one shared factory
 * held in InstanceHolder, and every get or newInstance call builds a fresh AppCoroutineScope.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.coroutines;

import dagger.internal.Factory;

public final class AppCoroutineScope_Factory implements Factory<AppCoroutineScope> {
  @Override
  public AppCoroutineScope get() {
    return newInstance();
  }

  public static AppCoroutineScope_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCoroutineScope newInstance() {
    return new AppCoroutineScope();
  }

  private static final class InstanceHolder {
    private static final AppCoroutineScope_Factory INSTANCE = new AppCoroutineScope_Factory();
  }
}
