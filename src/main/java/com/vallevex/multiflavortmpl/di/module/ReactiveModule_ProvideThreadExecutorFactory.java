/*
 * Supplies a ThreadExecutor by passing an IoThread to ReactiveModule.provideThreadExecutor. get()
 * pulls the IoThread from its provider, then the static helper calls the module and rejects null.
 * Nothing is cached, so each get() asks the provider and module again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.utils.rx.IoThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReactiveModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ReactiveModule module;

  private final Provider<IoThread> ioThreadProvider;

  public ReactiveModule_ProvideThreadExecutorFactory(ReactiveModule module, Provider<IoThread> ioThreadProvider) {
    this.module = module;
    this.ioThreadProvider = ioThreadProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The IoThread is resolved before the module call on every invocation.
    return provideThreadExecutor(module, ioThreadProvider.get());
  }

  public static ReactiveModule_ProvideThreadExecutorFactory create(ReactiveModule module, Provider<IoThread> ioThreadProvider) {
    return new ReactiveModule_ProvideThreadExecutorFactory(module, ioThreadProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ReactiveModule instance, IoThread ioThread) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(ioThread));
  }
}
