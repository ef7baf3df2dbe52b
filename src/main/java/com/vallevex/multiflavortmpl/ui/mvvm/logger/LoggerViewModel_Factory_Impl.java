/*
 * Adapts the factory above to the LoggerViewModel.Factory interface, where create(handle) forwards
 * to the delegate's get. The static create wraps one instance in an InstanceFactory, so every
 * injection receives that same object.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerViewModel_Factory_Impl implements LoggerViewModel.Factory {
  private final LoggerViewModel_Factory delegateFactory;

  LoggerViewModel_Factory_Impl(LoggerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggerViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<LoggerViewModel.Factory> create(LoggerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoggerViewModel_Factory_Impl(delegateFactory));
  }
}
