/*
 * Supplies the PostExecutionThread abstraction by handing a UiThread to
 * ReactiveModule.providePostExecutionThread. get() resolves the UiThread first, then calls the
 * static helper, which delegates to the module and rejects null. This class holds no instance, so
 * any sharing of the result depends on the provider and module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.utils.rx.UiThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReactiveModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ReactiveModule module;

  private final Provider<UiThread> uiThreadProvider;

  public ReactiveModule_ProvidePostExecutionThreadFactory(ReactiveModule module, Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UiThread is fetched on every call because the module needs it as an argument.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ReactiveModule_ProvidePostExecutionThreadFactory create(ReactiveModule module, Provider<UiThread> uiThreadProvider) {
    return new ReactiveModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ReactiveModule instance, UiThread uiThread) {
    // A null PostExecutionThread from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }
}
