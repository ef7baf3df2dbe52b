/*
 * Supplies IoThread instances through Dagger's Factory: create returns one shared factory held in
 * InstanceHolder, and every get call builds a new IoThread.
 */
package com.vallevex.multiflavortmpl.utils.rx;

import dagger.internal.Factory;

public final class IoThread_Factory implements Factory<IoThread> {
  @Override
  public IoThread get() {
    return newInstance();
  }

  public static IoThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IoThread newInstance() {
    return new IoThread();
  }

  private static final class InstanceHolder {
    private static final IoThread_Factory INSTANCE = new IoThread_Factory();
  }
}
