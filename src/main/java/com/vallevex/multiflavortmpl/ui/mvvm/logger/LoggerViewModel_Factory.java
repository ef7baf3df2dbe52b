/*
 * Builds LoggerViewModel from two sources. The caller supplies the SavedStateHandle at creation
 * time, and the coroutine scope is read from the injected provider on each get(). newInstance
 * takes both values directly.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerViewModel_Factory {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  public LoggerViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  public LoggerViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, appCoroutineScopeProvider.get());
  }

  public static LoggerViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    return new LoggerViewModel_Factory(appCoroutineScopeProvider);
  }

  public static LoggerViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope) {
    return new LoggerViewModel(savedStateHandle, appCoroutineScope);
  }
}
