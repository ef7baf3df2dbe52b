/*
 * Supplies UiThread instances through Dagger's Factory: create returns one shared factory held in
 * InstanceHolder, and every get call builds a new UiThread.
 */
package com.vallevex.multiflavortmpl.utils.rx;

import dagger.internal.Factory;

public final class UiThread_Factory implements Factory<UiThread> {
  @Override
  public UiThread get() {
    return newInstance();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiThread newInstance() {
    return new UiThread();
  }

  private static final class InstanceHolder {
    private static final UiThread_Factory INSTANCE = new UiThread_Factory();
  }
}
