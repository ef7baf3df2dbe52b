/*
 * Exposes the only navigation action from the logger screen, an argument-free action to the logger
 * info destination.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

public class LoggerFragmentDirections {
  private LoggerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toLoggerInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_loggerInfoFragment);
  }
}
