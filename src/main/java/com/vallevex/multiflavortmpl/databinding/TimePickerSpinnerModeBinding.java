/*
 * Binds a layout consisting solely of a TimePicker, exposed as both the root and
 * timePickerSpinner. The inflate overloads create the view and hand it to bind. bind throws
 * NullPointerException for a null view and otherwise casts it, without any id lookup.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class TimePickerSpinnerModeBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  /**
   * Refers to the same TimePicker as rootView.
   */
  @NonNull
  public final TimePicker timePickerSpinner;

  private TimePickerSpinnerModeBinding(@NonNull TimePicker rootView,
      @NonNull TimePicker timePickerSpinner) {
    this.rootView = rootView;
    this.timePickerSpinner = timePickerSpinner;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerSpinnerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerSpinnerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent contributes only layout parameters unless
    // attachToParent asks for addView. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_spinner_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerSpinnerModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TimePicker.
    TimePicker timePickerSpinner = (TimePicker) rootView;

    return new TimePickerSpinnerModeBinding((TimePicker) rootView, timePickerSpinner);
  }
}
